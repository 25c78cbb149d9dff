/*
 * Guards activity attachment with two rounds of a time-gated state check. Each round reads a
 * cached long and a cached four-slot state array from static fields located through
 * ReflectionCache, reuses them while the cached long plus a margin is at least a freshly fetched
 * value, and otherwise rebuilds the state and stores both back. Each round then compares two int
 * slots of the state; when they differ, it calls a static two-long method whose class and method
 * names come from decryptClassName. Member names for the cache come from the three table decoders
 * and from resolveNameFromChars, which pushes each char through two reflectively resolved helpers.
 * The static flowCounter/flowStep pair is rewritten by attachBaseContext and by each lifecycle
 * override, and all throwables leave through rethrow after one level of cause is unwrapped.
 */
package org.qualaro.bank.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.DecodeState3;
import app.reflect.MethodInvoker;
import app.reflect.BaseActivity;
import app.reflect.ReflectionCache;
import org.qualaro.bank.R;

public final class TestOptionsActivity extends BaseActivity {
    /**
     * Key table read only by decryptString; each byte after the first is subtracted from the
     * running value.
     */
    private static final byte[] emptyKeyBytes = new byte[]{};
    private static final int fieldSeed = 199;
    /**
     * Written only by resolveNameFromChars's second pass as decodeStep + 45 mod 128; its parity
     * picks the combine branch in the first pass.
     */
    private static int decodeCounter = 0;
    /**
     * Written only by resolveNameFromChars as decodeCounter + 71 mod 128. Because 71 + 45 = 116 is
     * even and 128 is even, one full call leaves the parity of decodeCounter unchanged.
     */
    private static int decodeStep = 1;
    /**
     * Difference table walked by decryptClassName; attachBaseContext also reads single bytes at
     * fixed offsets from it to get decoder arguments.
     */
    private static final byte[] nameTableBytes = new byte[]{};
    private static final int nameTableLength = 14;
    /**
     * Running-sum table walked by decryptFieldName, starting just past index 3 - 4 * start.
     */
    private static final byte[] fieldTableBytes = new byte[]{};
    /**
     * Only its low three bits are used: 137 & 7 = 1, so the decoder calls that use it pass start 1
     * and half 0.
     */
    private static final int maskSeed = 137;
    /**
     * flowCounter and flowStep form a two-value ring mod 128 shared by attachBaseContext and every
     * lifecycle override. Each method writes one of them from the other plus a constant.
     */
    private static int flowCounter = 0;
    private static int flowStep = 1;
    /**
     * Combined with a fixed mask in resolveNameFromChars: added after an AND on one branch, XORed
     * after an XOR on the other.
     */
    private static long xorKey = -5740647350349366548L;

    /**
     * Runs the whole check after the base context is attached; any failure escapes as the original
     * throwable, not a wrapped one.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // One outer try routes every throwable, checked or not, through rethrow, so the override
        // needs no throws clause.
        try {
            int ignored = 2 % 2;
            // flowStep becomes (flowCounter + 93) mod 128; the parity value is computed but not
            // branched on here.
            int entryStep = flowCounter + 93;
            flowStep = entryStep % 128;
            int entryParity = entryStep % 2;
            // Attaching first means the base context is in place even when a later reflective step
            // throws.
            super.attachBaseContext(context);
            // ReflectionCache.lookup returns null until the member is resolved; only then is it
            // built from an id, a key char, a kind, a hash and a decoded name.
            Object cachedValueField = ReflectionCache.lookup(718104500);
            if (cachedValueField == null) {
                // For long-press timeouts below 65536 ms the shift gives 0, so id is 194; kind is
                // 5 on the same reasoning.
                int id = (ViewConfiguration.getLongPressTimeout() >> 16) + 194;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction of 0 is 0.0, so the signum chain yields key 0.
                char key = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int kind = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                byte start = (byte) 0;
                byte half = (byte) start;
                Object[] memberName = new Object[1];
                // decryptFieldName(seed, start, half) builds a name of 2 * half + 1 bytes, so half
                // 0 gives a one-byte name.
                decryptFieldName(start, half, (byte) half, memberName);
                cachedValueField = ReflectionCache.resolve(id, key, kind, 941067983, false, (String) memberName[0], null);
            }
            // Static long read with a null receiver; -1 marks an empty cache.
            long cachedValue = ((Field) cachedValueField).getLong(null);
            Throwable failure;
            // Breaking out of firstCheck means "failure holds a throwable to unwrap and rethrow";
            // normal completion continues into the head/tail comparison.
            firstCheck: {
                Object[] state;
                cached: {
                    // Reuse path: only a non-sentinel cached value can skip the rebuild below.
                    if (cachedValue != -1L) {
                        // The seed is targetSdkVersion + 63506, taken from the current Application
                        // through ActivityThread rather than from this activity's context.
                        int classKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                                + 63506;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        resolveNameFromChars(classKey, encodedClass, className);
                        Class<?> resolvedClass = Class.forName((String) className[0]);
                        // substring(0, 6).length() is always 6 when it succeeds, so the method
                        // seed is 29741; a resource string shorter than 6 chars throws instead.
                        int methodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_resend).substring(0, 6).length() + 29735;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        resolveNameFromChars(methodKey, encodedMethod, methodName);
                        // Reuse holds while cachedValue + 4611686018427387873 >= the fetched long;
                        // once the fetched value passes that bound, control falls through to the
                        // rebuild.
                        if (cachedValue + 4611686018427387873L
                                >= ((Long) resolvedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            // Static field holding the Object[4] state: slot 0 head int[1], slot 1
                            // String[] names, slot 2 mix int[1], slot 3 tail int[1].
                            Object stateField = ReflectionCache.lookup(715333937);
                            if (stateField == null) {
                                // convertQuartSecToDecDegrees(0) is 0.0, so id is 194, the same
                                // member as the refresh path's lookup of id 715333937.
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int id = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 194;
                                char key = (char) (android.os.Process.myPid() >> 22);
                                int kind = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte start = (byte) (maskSeed & 7);
                                byte half = (byte) (start - 1);
                                Object[] memberName = new Object[1];
                                decryptFieldName(start, half, (byte) half, memberName);
                                stateField = ReflectionCache.resolve(id, key, kind, 947505226, false, (String) memberName[0], null);
                            }
                            // The cached array is not modified; head, tail and names are copied
                            // into a fresh array and only slot 2 gets a new value.
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            int[] head = (int[]) (state[0] = new int[1]);
                            state[2] = new int[1];
                            int[] tail = (int[]) (state[3] = new int[1]);
                            int cachedTail = ((int[]) cachedState[3])[0];
                            int cachedHead = ((int[]) cachedState[0])[0];
                            String[] names = (String[]) cachedState[1];
                            tail[0] = cachedTail;
                            head[0] = cachedHead;
                            state[1] = names;
                            int identityHashCode = System.identityHashCode(this);
                            // Mixes this object's identity hash with fixed masks. Because the hash
                            // varies per instance, slot 2 differs between activity instances.
                            int mixed = 551333092 + (~(0xfc1f3d0d | identityHashCode) | 0x40c092) * 336
                                    + (0xc011050d | ~(identityHashCode | 0x3c4ef892)) * -168
                                    + (~(~identityHashCode | 0x3c4ef892) | 0xfc1f3d0d) * 168 - 921143552;
                            // The three steps <<13, >>>17, <<5 form one xorshift32 round,
                            // spreading the mixed bits across the word.
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[2])[0] = folded ^ folded << 5;
                            // Skips the rebuild and goes straight to comparing head and tail.
                            break cached;
                        }
                    }
                    // Rebuild path: runs when the cache holds -1 or the reuse bound failed. The
                    // class seed is targetSdkVersion + 47928.
                    int classKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 47928;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    resolveNameFromChars(classKey, encodedClass, className);
                    Class<?> resolvedClass = Class.forName((String) className[0]);
                    // Method seed is the package-name length + 9042; for example, a 20-char
                    // package gives 9062.
                    int methodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().length() + 9042;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    resolveNameFromChars(methodKey, encodedMethod, methodName);
                    // A static method taking one Object is invoked with this; its Integer result
                    // seeds MethodInvoker below.
                    int seedValue = ((Integer) resolvedClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object instance;
                    try {
                        // Constructor with a single int parameter, called with the fixed argument
                        // 925972265.
                        Object[] constructorArgs = {925972265};
                        Object constructor = ReflectionCache.lookup(-544328540);
                        // getPackedPositionGroup(0L) is 0, so id is 189. indexOf on an empty
                        // string is -1, so the key char is 0. Kind is 5 for fade durations below
                        // 65536.
                        instance = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve(189 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -850076193, false, null,
                                new Class[]{int.class}) : constructor)).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break firstCheck;
                    }
                    // The state array for this round comes from MethodInvoker using the seed, the
                    // new instance and the fixed int -921143552.
                    state = MethodInvoker.invokeMethod(seedValue, instance, -921143552);
                    Object stateField = ReflectionCache.lookup(715333937);
                    if (stateField == null) {
                        // axisFromString returns -1 for an unknown name, so id is 194. A positive
                        // scroll friction gives signum 1, so the key is 0. resolveSize(0, 0) is 0,
                        // so kind is 5.
                        int id = MotionEvent.axisFromString("") + 195;
                        float friction = ViewConfiguration.getScrollFriction();
                        char key = (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1);
                        int kind = 5 - View.resolveSize(0, 0);
                        byte start = (byte) (maskSeed & 7);
                        byte half = (byte) (start - 1);
                        Object[] memberName = new Object[1];
                        decryptFieldName(start, half, (byte) half, memberName);
                        stateField = ReflectionCache.resolve(id, key, kind, 947505226, false, (String) memberName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long currentValue;
                    try {
                        // For scrollbar sizes below 256 px the shift gives 0, so the class seed is
                        // 63541.
                        int valueClassKey = 63541 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char[] encodedValueClass = {};
                        Object[] valueClassName = new Object[1];
                        resolveNameFromChars(valueClassKey, encodedValueClass, valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        // codePointAt(1) of the first 7 chars of a resource string, plus 29676.
                        // The string must have at least 7 chars or substring throws.
                        int valueMethodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_attachment_menu_gallery_item_text).substring(0, 7).codePointAt(1)
                                + 29676;
                        char[] encodedValueMethod = {};
                        Object[] valueMethodName = new Object[1];
                        resolveNameFromChars(valueMethodKey, encodedValueMethod, valueMethodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure fetching the value surfaces as a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = currentValue;
                    // Same field id 718104500 as read at the top, so the next call compares
                    // against this fresh value.
                    Object valueField = ReflectionCache.lookup(718104500);
                    if (valueField == null) {
                        int id = TextUtils.getCapsMode("", 0, 0) + 194;
                        // getBitsPerPixel(0) is -1 for the unknown format, so the key char is 0.
                        // getDefaultSize(0, 0) is 0, so kind is 5.
                        char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        int kind = View.getDefaultSize(0, 0) + 5;
                        byte start = (byte) 0;
                        byte half = (byte) start;
                        Object[] memberName = new Object[1];
                        decryptFieldName(start, half, (byte) half, memberName);
                        valueField = ReflectionCache.resolve(id, key, kind, 941067983, false, (String) memberName[0], null);
                    }
                    ((Field) valueField).set(null, boxedValue);
                }
                // First round compares slot 0 (head) with slot 3 (tail).
                int headValue = ((int[]) state[0])[0];
                int tailValue = ((int[]) state[3])[0];
                Throwable callFailure;
                secondCheck: {
                    // Equal slots skip the external call; a successor state is built with a mix
                    // derived from the package name.
                    if (tailValue == headValue) {
                        Object[] nextState = new Object[4];
                        int[] head = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] tail = (int[]) (nextState[3] = new int[1]);
                        int mixCopy = ((int[]) state[2])[0];
                        int tailCopy = ((int[]) state[3])[0];
                        int headCopy = ((int[]) state[0])[0];
                        String[] names = (String[]) state[1];
                        tail[0] = tailCopy;
                        head[0] = headCopy;
                        nextState[1] = names;
                        // codePointAt(15) needs a package name of at least 16 chars; a shorter one
                        // throws StringIndexOutOfBoundsException, which leaves through rethrow.
                        int packageSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15)
                                + 918380670;
                        int mixed = mixCopy + (~(0xc8fdf5c5 | packageSeed) * 521 - 458409670 + (~(~packageSeed | 0xc8fdf5c5) | 0x88db040) * 521);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    } else {
                        // Copies the names into a list; a null names slot yields an empty list
                        // instead of failing.
                        List nameList = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            for (int i = 0; i < names.length; i++) {
                                nameList.add(names[i]);
                            }
                        }
                        // The ints are XORed first, then sign-extended to long. For example, head
                        // 1 and tail 3 give 2 ^ 0xca3043a000000000 = 0xca3043a000000002.
                        long callValue = headValue ^ tailValue ^ 0xca3043a000000000L;
                        // flowStep becomes (flowCounter + 19) mod 128 before the call.
                        int branchStep = flowCounter + 19;
                        flowStep = branchStep % 128;
                        int branchParity = branchStep % 2;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = -902806622L;
                            callArgs[0] = callValue;
                            byte start = (byte) 0;
                            // Bytes at offsets 40, 76 and 52 of the name table supply the length
                            // offset and seed arguments for the two decryptClassName calls.
                            byte[] table = nameTableBytes;
                            byte lengthOffset = (byte) table[40];
                            Object[] targetClassName = new Object[1];
                            decryptClassName(start, (byte) start, lengthOffset, targetClassName);
                            Class<?> targetClass = Class.forName((String) targetClassName[0]);
                            byte methodSeed = (byte) table[76];
                            byte methodLengthOffset = (byte) table[52];
                            Object[] targetMethodName = new Object[1];
                            decryptClassName((byte) 43, methodSeed, methodLengthOffset, targetMethodName);
                            // Static method found by name with two long parameters, called with
                            // the derived value and the constant -902806622.
                            targetClass.getMethod((String) targetMethodName[0], long.class, long.class).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // Exceptions from the call go to callFailure and the secondCheck exit,
                            // not to failure.
                            callFailure = e;
                            break secondCheck;
                        }
                        Object[] nextState = new Object[4];
                        int[] head = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] tail = (int[]) (nextState[3] = new int[1]);
                        int mixCopy = ((int[]) state[2])[0];
                        int tailCopy = ((int[]) state[3])[0];
                        int headCopy = ((int[]) state[0])[0];
                        String[] copiedNames = (String[]) state[1];
                        tail[0] = tailCopy;
                        head[0] = headCopy;
                        nextState[1] = copiedNames;
                        // This mix uses the bitwise complement of the identity hash, unlike the
                        // reuse path, which uses it directly.
                        int invertedHash = ~System.identityHashCode(this);
                        int mixed = mixCopy + ((~(0xd59d1f89 | invertedHash) | 0x40c006) * -241 + 876547746
                                + (~(invertedHash | 0xd5dddf8f) | 0x158c1b08) * 241);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                        // flowCounter becomes (flowStep + 69) mod 128, closing the ring update
                        // begun before the call.
                        int exitStep = flowStep + 69;
                        flowCounter = exitStep % 128;
                        int exitParity = exitStep % 2;
                    }
                    // Second round: its own cached long (id -1344775643) and state (id
                    // -1342005080), checked the same way as the first.
                    Object secondValueField = ReflectionCache.lookup(-1344775643);
                    if (secondValueField == null) {
                        // For drawing-cache sizes below 16 MiB the shift gives 0, so id is 139.
                        int id = 139 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A child packed position sets bit 63, so the value is negative, its
                        // signum is -1, and the key char is 0.
                        char key = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int kind = View.getDefaultSize(0, 0) + 5;
                        byte start = (byte) (maskSeed & 7);
                        byte half = (byte) (start - 1);
                        Object[] memberName = new Object[1];
                        decryptFieldName(start, half, (byte) half, memberName);
                        secondValueField = ReflectionCache.resolve(id, key, kind, -1123896482, false, (String) memberName[0], null);
                    }
                    long secondCachedValue = ((Field) secondValueField).getLong(null);
                    Object[] secondState;
                    secondCached: {
                        if (secondCachedValue != -1L) {
                            // The class seed needs a resource string of at least 30 chars; code
                            // point 6 plus 63419 becomes the seed.
                            int classKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.voice_cobrowseActiveCallTooltipMaximizeTitle)
                                    .substring(0, 30).codePointAt(6) + 63419;
                            char[] encodedClass = {};
                            Object[] className = new Object[1];
                            resolveNameFromChars(classKey, encodedClass, className);
                            Class<?> resolvedClass = Class.forName((String) className[0]);
                            // substring(0, 40).length() is 40, so this seed is 29741, the same
                            // method seed the first round's reuse check computes.
                            int methodKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources()
                                    .getString(R.string.lp_action_not_available_in_dialog_type_toast_message)
                                    .substring(0, 40).length() + 29701;
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            resolveNameFromChars(methodKey, encodedMethod, methodName);
                            // The reuse margin here is only 1917, much tighter than the first
                            // round's.
                            if (secondCachedValue + 1917L >= ((Long) resolvedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                // flowStep becomes (flowCounter + 73) mod 128 on the reuse path.
                                int checkStep = flowCounter + 73;
                                flowStep = checkStep % 128;
                                int checkParity = checkStep % 2;
                                Object secondStateField = ReflectionCache.lookup(-1342005080);
                                if (secondStateField == null) {
                                    int id = 139 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int kind = Drawable.resolveOpacity(0, 0) + 5;
                                    byte start = (byte) 0;
                                    byte half = (byte) start;
                                    Object[] memberName = new Object[1];
                                    decryptFieldName(start, half, (byte) half, memberName);
                                    secondStateField = ReflectionCache.resolve(id, key, kind, -1562883629, false, (String) memberName[0], null);
                                }
                                // The copy keeps mix, tail and names; slot 0 (head) is rebuilt
                                // from the identity hash below.
                                Object[] cachedState = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] mixSlot = (int[]) (secondState[2] = new int[1]);
                                int[] tail = (int[]) (secondState[3] = new int[1]);
                                int cachedMix = ((int[]) cachedState[2])[0];
                                int cachedTail = ((int[]) cachedState[3])[0];
                                String[] names = (String[]) cachedState[1];
                                mixSlot[0] = cachedMix;
                                tail[0] = cachedTail;
                                secondState[1] = names;
                                // Fixed masks and multipliers mixed with the identity hash, then
                                // the same xorshift32 round as the first round.
                                int identityHashCode = System.identityHashCode(this);
                                int mixed = (~(0x1f728e68 | identityHashCode) | 0xd4f1d87c) * 262 + 1771614624
                                        + (~(~identityHashCode | 0x1f728e68) | 0xd4f1d87c) * 262 - 544399896;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = folded ^ folded << 5;
                                break secondCached;
                            }
                        }
                        // Class seed is the package name's code point at index 9 plus 47849;
                        // packages shorter than 10 chars throw.
                        int classKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(9) + 47849;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        resolveNameFromChars(classKey, encodedClass, className);
                        Class<?> resolvedClass = Class.forName((String) className[0]);
                        // Thread ids below 4194304 shift to 0, giving a method seed of 9059.
                        int methodKey = 9059 - (android.os.Process.myTid() >> 22);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        resolveNameFromChars(methodKey, encodedMethod, methodName);
                        int seedValue = ((Integer) resolvedClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The factory receives seedValue, 0 and -544399896 as three ints, in
                            // that order.
                            Object[] factoryArgs = new Object[3];
                            factoryArgs[2] = -544399896;
                            factoryArgs[1] = 0;
                            factoryArgs[0] = seedValue;
                            Object factory = ReflectionCache.lookup(-1805538578);
                            if (factory == null) {
                                // AudioTrack.getMaxVolume() returns 1.0, so the signum adds 1 and
                                // id is 139. indexOf("", "", 0) is 0, so kind is 5.
                                float maxVolume = AudioTrack.getMaxVolume();
                                int id = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 138;
                                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int kind = TextUtils.indexOf("", "", 0) + 5;
                                byte start = (byte) 0;
                                byte half = (byte) start;
                                Object[] memberName = new Object[1];
                                decryptFieldName(start, half, (byte) half, memberName);
                                factory = ReflectionCache.resolve(id, key, kind, -2034547819, false, (String) memberName[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            // The factory returns the Object[4] state for this round directly.
                            secondState = (Object[]) ((Method) factory).invoke(null, factoryArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break firstCheck;
                        }
                        Object secondStateField = ReflectionCache.lookup(-1342005080);
                        if (secondStateField == null) {
                            // lastIndexOf on an empty string is -1, so id is 139, matching the
                            // reuse path's id for field -1342005080.
                            int id = TextUtils.lastIndexOf("", '0', 0, 0) + 140;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            int kind = View.resolveSizeAndState(0, 0, 0) + 5;
                            byte start = (byte) 0;
                            byte half = (byte) start;
                            Object[] memberName = new Object[1];
                            decryptFieldName(start, half, (byte) half, memberName);
                            secondStateField = ReflectionCache.resolve(id, key, kind, -1562883629, false, (String) memberName[0], null);
                        }
                        ((Field) secondStateField).set(null, secondState);
                        long currentValue;
                        try {
                            // substring(0, 23).length() is 23, so the class seed is 63541, the
                            // same seed the first round uses.
                            int valueClassKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_failed_download_toast_message)
                                    .substring(0, 23).length() + 63518;
                            char[] encodedValueClass = {};
                            Object[] valueClassName = new Object[1];
                            resolveNameFromChars(valueClassKey, encodedValueClass, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            int valueMethodKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_loaded_messages)
                                    .substring(0, 15).codePointAt(6) + 29640;
                            char[] encodedValueMethod = {};
                            Object[] valueMethodName = new Object[1];
                            resolveNameFromChars(valueMethodKey, encodedValueMethod, valueMethodName);
                            currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedValue = currentValue;
                        Object valueField = ReflectionCache.lookup(-1344775643);
                        // A positive zoom-controls timeout gives signum 1, so kind is 5.
                        if (valueField == null) {
                            int id = 139 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char key = (char) (android.os.Process.myTid() >> 22);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int kind = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4;
                            byte start = (byte) (maskSeed & 7);
                            byte half = (byte) (start - 1);
                            Object[] memberName = new Object[1];
                            decryptFieldName(start, half, (byte) half, memberName);
                            valueField = ReflectionCache.resolve(id, key, kind, -1123896482, false, (String) memberName[0], null);
                        }
                        ((Field) valueField).set(null, boxedValue);
                    }
                    // The second round compares slot 2 (mix) with slot 3 (tail), not head with
                    // tail.
                    int secondTail = ((int[]) secondState[3])[0];
                    int secondMix = ((int[]) secondState[2])[0];
                    // Equal slots end the method normally, without the external call.
                    if (secondMix == secondTail) {
                        Object[] finalState = new Object[4];
                        finalState[0] = new int[1];
                        int[] mixSlot = (int[]) (finalState[2] = new int[1]);
                        int[] tail = (int[]) (finalState[3] = new int[1]);
                        int headCopy = ((int[]) secondState[0])[0];
                        int mixCopy = ((int[]) secondState[2])[0];
                        int tailCopy = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        mixSlot[0] = mixCopy;
                        tail[0] = tailCopy;
                        finalState[1] = names;
                        // Process start time in elapsed-realtime ms, truncated to int, feeds the
                        // new head value.
                        int startTime = (int) android.os.Process.getStartElapsedRealtime();
                        int invertedTime = ~startTime;
                        int mixed = headCopy + ((~(0x3b1efbff | invertedTime) | ~(0xf4f7cff2 | startTime)) * 988 - 429287018
                                + (~(startTime | 0x1b0cb06f) | 0x20124b90 | ~(invertedTime | 0xf4f7cff2)) * 988);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) finalState[0])[0] = folded ^ folded << 5;
                        return;
                    }
                    List nameList = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null) {
                        for (int i = 0; i < names.length; i++) {
                            nameList.add(names[i]);
                        }
                    }
                    // Same widening rule as the first round: the int XOR is sign-extended before
                    // the mask constant is applied.
                    long callValue = secondTail ^ secondMix ^ 0x854263fa00000000L;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = -2059246597L;
                        callArgs[0] = callValue;
                        byte[] table = nameTableBytes;
                        // The class seed is the negated byte at offset 19, and the length offset
                        // is that seed minus 2.
                        byte classSeed = (byte) -table[19];
                        Object[] targetClassName = new Object[1];
                        decryptClassName((byte) 43, classSeed, (byte) (classSeed - 2), targetClassName);
                        Class<?> targetClass = Class.forName((String) targetClassName[0]);
                        byte methodSeed = (byte) table[5];
                        byte methodLengthOffset = (byte) table[52];
                        Object[] targetMethodName = new Object[1];
                        decryptClassName((byte) 102, methodSeed, methodLengthOffset, targetMethodName);
                        // Static two-long method, called with the derived value and the constant
                        // -2059246597.
                        targetClass.getMethod((String) targetMethodName[0], long.class, long.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        callFailure = e;
                        break secondCheck;
                    }
                    Object[] finalState = new Object[4];
                    finalState[0] = new int[1];
                    int[] mixSlot = (int[]) (finalState[2] = new int[1]);
                    int[] tail = (int[]) (finalState[3] = new int[1]);
                    int headCopy = ((int[]) secondState[0])[0];
                    int mixCopy = ((int[]) secondState[2])[0];
                    int tailCopy = ((int[]) secondState[3])[0];
                    String[] copiedNames = (String[]) secondState[1];
                    mixSlot[0] = mixCopy;
                    tail[0] = tailCopy;
                    finalState[1] = copiedNames;
                    // Code point 15 of the first 19 chars of a resource string, plus 183848616,
                    // then complemented; the string needs at least 19 chars.
                    int invertedSeed = ~(((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_failed_to_send_link).substring(0, 19).codePointAt(15) + 183848616);
                    int mixed = headCopy + (-171551214 + (~(invertedSeed | 0x37572f8f) | ~(0xddbefffd | invertedSeed)) * -184
                            + (0x15102588 | ~(0xc8aeda75 | invertedSeed) | ~(0x22470a07 | invertedSeed)) * 184 - 72823888);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) finalState[0])[0] = folded ^ folded << 5;
                    // Normal exit after the second round's call succeeds.
                    return;
                }
                // Reflective calls wrap thrown exceptions, so the cause, when present, is the
                // method's own throwable and is thrown in place of the wrapper.
                Throwable cause = callFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callFailure;
            }
            // Same one-level unwrap for constructor and factory failures.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Decodes a name character by character through reflectively resolved helpers.
    private static void resolveNameFromChars(int seed, char[] chars, Object[] out) {
        // Two passes over chars share one DecodeState3. The first pass turns each char into a long
        // through a transform helper; the second narrows each long back to a char. In both passes
        // the index moves only through the advance helper, so each loop ends only if that helper
        // increases decodeState.index.
        try {
            int ignored = 2 % 2;
            DecodeState3 decodeState = new DecodeState3();
            // The seed lives in the shared state, where the resolved helpers can read it.
            decodeState.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            decodeState.index = 0;
            Throwable failure;
            while (true) {
                // When the first pass runs past the end, the index is reset to 0 so the second
                // pass starts from the first char.
                if (decodeState.index >= chars.length) {
                    char[] result = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        if (decodeState.index >= chars.length) {
                            // An empty chars array skips both loops and yields an empty string.
                            out[0] = new String(result);
                            return;
                        }
                        // decodeCounter becomes (decodeStep + 45) mod 128 for each char of the
                        // second pass.
                        int step = decodeStep + 45;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // Narrowing long to char keeps only the low 16 bits of each decoded value.
                        result[decodeState.index] = (char) (int) decoded[decodeState.index];
                        try {
                            Object[] args = {decodeState, decodeState};
                            Object advance = ReflectionCache.lookup(-1912405951);
                            if (advance == null) {
                                // Resolves to id 40, key 32033 and kind 5 for thread ids below
                                // 4194304, the same triple the other two advance lookups produce.
                                advance = ReflectionCache.resolve(39 - MotionEvent.axisFromString(""), (char) (Color.red(0) + 32033),
                                        (android.os.Process.myTid() >> 22) + 5, -1663440582, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            // A failing advance ends both loops with failure set, reaching the
                            // unwrap-and-rethrow at the end.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // decodeCounter changes only in the second pass, so every char in one first pass
                // takes the same branch: the addition branch when decodeCounter + 71 is even, the
                // XOR branch otherwise.
                int step = decodeCounter + 71;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    int position = decodeState.index;
                    char current = chars[decodeState.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        // The char goes in as an int, with the shared state passed as both
                        // remaining arguments.
                        args[0] = (int) current;
                        Object transform = ReflectionCache.lookup(-1203808720);
                        if (transform == null) {
                            // For drawing-cache sizes below 16 MiB id is 368;
                            // MeasureSpec.getSize(0) gives key 0, and kind is 5.
                            int id = 368 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char key = (char) View.MeasureSpec.getSize(0);
                            int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                            byte start = (byte) 0;
                            byte half = (byte) start;
                            // The helper's name comes from decryptString(0, 0, 0), which yields
                            // one byte.
                            transform = ReflectionCache.resolve(id, key, kind, -1427783861, false, decryptString(start, half, (byte) half),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Addition branch: adds xorKey masked by the constant, so only bits set in
                    // both contribute.
                    decoded[position] = value + (xorKey & 0xe177b61c2e4578ffL);
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object advance = ReflectionCache.lookup(-1912405951);
                        if (advance == null) {
                            int id = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            advance = ReflectionCache.resolve(id, (char) (32033 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    5 - (ViewConfiguration.getEdgeSlop() >> 16), -1663440582, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        // Moves on to the next char only after advance succeeds; failures fall
                        // through to the break below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = decodeState.index;
                    char current = chars[decodeState.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) current;
                        Object transform = ReflectionCache.lookup(-1203808720);
                        if (transform == null) {
                            // getAbsoluteGravity(0, 0) and makeMeasureSpec(0, 0) are both 0, so
                            // this resolves the same 368/0/5 triple as the other branch.
                            int id = 368 - Gravity.getAbsoluteGravity(0, 0);
                            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int kind = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte start = (byte) 0;
                            byte half = (byte) start;
                            transform = ReflectionCache.resolve(id, key, kind, -1427783861, false, decryptString(start, half, (byte) half),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // XOR branch: XORs the transform result with xorKey XOR the constant, which
                    // generally differs from the addition branch's result.
                    decoded[position] = value ^ (xorKey ^ 0xe177b61c2e4578ffL);
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object advance = ReflectionCache.lookup(-1912405951);
                        if (advance == null) {
                            // lastIndexOf("", '0', 0) is -1, giving id 40; getBitsPerPixel(0) is
                            // -1, giving key 32033.
                            advance = ReflectionCache.resolve(39 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 32034), 5 - View.getDefaultSize(0, 0),
                                    -1663440582, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after an advance failure in either branch.
                break;
            }
            // Unwraps one level, as attachBaseContext does, so the helper's own exception
            // surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Updates the shared ring around super.onPause(): flowStep is set from flowCounter + 109
     * before the call and from flowCounter + 49 after it.
     */
    @Override
    public final void onPause() {
        int ignored = 2 % 2;
        int step = flowCounter + 109;
        flowStep = step % 128;
        int parity = step % 2;
        super.onPause();
        int exitStep = flowCounter + 49;
        flowStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Updates the ring around super.onResume(): flowCounter is set from flowStep + 123 before the
     * call and from flowStep + 85 after it.
     */
    @Override
    public final void onResume() {
        int ignored = 2 % 2;
        // Reads flowStep and writes flowCounter, the reverse direction of onPause.
        int step = flowStep + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int exitStep = flowStep + 85;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Updates the ring around super.onStart(): flowStep is set from flowCounter + 111, then
     * flowCounter from flowStep + 51.
     */
    @Override
    public final void onStart() {
        int ignored = 2 % 2;
        int step = flowCounter + 111;
        flowStep = step % 128;
        int parity = step % 2;
        super.onStart();
        int exitStep = flowStep + 51;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 26 / 0;
        }
    }

    /**
     * Updates the ring around super.onCreate(): flowCounter is set from flowStep + 3, then from
     * flowStep + 67 after the call.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int ignored = 2 % 2;
        int step = flowStep + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        if (parity != 0) {
            int trap = 81 / 0;
        }
        int exitStep = flowStep + 67;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only sets flowCounter to (flowStep + 3) mod 128; it builds no content.
     */
    @Override
    public final void onCreateContent(Bundle bundle) {
        int ignored = 2 % 2;
        int step = flowStep + 3;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    // Builds a string from the running differences in the key table.
    private static String decryptString(int seed, short start, short half) {
        // Each byte after the first subtracts the next key-table byte from the running value. The
        // output has 1 - 2 * half bytes, and the table read starts just past 3 - 3 * start.
        int value = seed * 3 + 121;
        byte[] table = emptyKeyBytes;
        int doubled = half * 2;
        int tableIndex = 3 - start * 3;
        // For half 0 the array has length 1 and lastIndex is 0, so the loop returns after the
        // first byte without reading the table.
        byte[] bytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int position;
        // When the table is null the starting value is shifted by the start index; either way
        // position starts at 0.
        if (table == null) {
            value += -tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                // The hibyte constructor with 0 maps each byte to the char with the same value
                // from 0 to 255, with no charset involved.
                return new String(bytes, 0);
            }
            position++;
            value += -table[tableIndex];
        }
    }

    // Builds a name from the running differences in the name table.
    private static void decryptClassName(byte start, int seed, byte lengthOffset, Object[] out) {
        // The first byte is 111 - 2 * seed. Each later byte is the previous byte minus the table
        // byte minus 5, with table reads starting at start + 4.
        int first = 111 - seed * 2;
        int current = start + 4;
        byte[] table = nameTableBytes;
        // The output has 60 - lengthOffset bytes. It must be at least 1, because the first byte is
        // written before the length check; 0 would throw ArrayIndexOutOfBoundsException and a
        // negative value NegativeArraySizeException.
        int length = 60 - lengthOffset;
        byte[] bytes = new byte[length];
        decode: {
            int tableIndex;
            int delta;
            int count;
            if (table == null) {
                tableIndex = current;
                delta = length;
                count = 0;
            } else {
                int slot = 0;
                count = slot + 1;
                bytes[slot] = (byte) first;
                // A length of 1 stops after the first byte, so the table is never read.
                if (count == length) {
                    break decode;
                }
                delta = table[current];
                tableIndex = current;
                current = first;
            }
            while (true) {
                tableIndex++;
                int slot = count;
                // Reassigning current turns it from a table index into the running byte value;
                // tableIndex keeps the table position.
                current = current + -delta - 5;
                count = slot + 1;
                bytes[slot] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Builds a name from the running sums in the field table.
    private static void decryptFieldName(int seed, byte start, byte half, Object[] out) {
        // Each byte after the first adds the next field-table byte to the running value, which
        // starts at 101 - 3 * seed. Output length is 2 * half + 1.
        byte[] table = fieldTableBytes;
        // The index is incremented before each read, so the first table byte used is at 4 - 4 *
        // start.
        int tableIndex = 3 - start * 4;
        int lastIndex = half * 2;
        int value = 101 - seed * 3;
        byte[] bytes = new byte[lastIndex + 1];
        int position = -1;
        if (table == null) {
            value = lastIndex + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            tableIndex++;
            // Stops as soon as the last slot is written, so a half of 0 never reads the table.
            if (position == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, and callers infer T as RuntimeException, so checked throwables
        // pass through unchanged without a throws clause or wrapper.
        throw (T) thrown;
    }
}
