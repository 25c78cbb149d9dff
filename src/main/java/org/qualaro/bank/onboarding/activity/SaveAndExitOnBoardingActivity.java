/*
 * Shows the save-and-exit onboarding screen and, while the base context is attached, reuses or
 * rebuilds two static state records by reflection. setupViews sets the no button to finish the
 * activity and the yes button to ExitConfirmListener with the show-on-next-login checkbox.
 * attachBaseContext runs two stages in order. Each stage compares a stored long stamp with a value
 * from a reflectively loaded method and reuses the cached Object[] state if the stamp is recent;
 * otherwise it builds, stores and restamps a new one. It then compares two int slots and passes a
 * mismatch to a reflectively invoked static method. Names come from decryptString, decodeName and
 * decodeLabel, and stateIndex and stateCounter are stepped modulo 128 throughout.
 */
package org.qualaro.bank.onboarding.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;


import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.ReflectionCache;
import app.reflect.StateFactory;
import app.reflect.ValueHolder2;
import app.reflect.BaseActivity;
import app.reflect.DebouncedClickListener;
import androidx.core.view.WindowCompat;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;

public final class SaveAndExitOnBoardingActivity extends BaseActivity {
    /**
     * Byte deltas consumed by buildString. Each entry, read from index tableOffset + 5 onward, is
     * added to the running value to give the next output byte.
     */
    private static final byte[] stringTable = {};
    private static final int keyOffset = 130;
    /**
     * Counters advanced only inside decryptString. Each assignment takes the other counter plus a
     * constant modulo 128, so both stay in 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Byte table for decodeName. attachBaseContext also reads fixed entries of it (11, 21, 34, 36,
     * 37) to use as arguments for that decoder.
     */
    private static final byte[] nameTable = {};
    private static final int keyStep = 96;
    /**
     * Byte table for decodeLabel, whose entries are added to the running value after the first
     * byte.
     */
    private static final byte[] labelTable = {};
    /**
     * Only its low bit is used, as keyMask & 1. With 143 that is 1, so callers that compute start
     * from it pass start 1 and count 0 to decodeLabel.
     */
    private static final int keyMask = 143;
    /**
     * Shared step counters, reassigned as (other + constant) % 128 by the lifecycle overrides and
     * attachBaseContext. Starting from 0 and 1, they stay in 0..127.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * Round keys for decryptString. xorKeyThree and xorKeyOne are XORed with a long constant and
     * cut to their low 16 bits as an added term. xorKeyFour and xorKeyTwo are passed unchanged as
     * the fourth argument of the round method.
     */
    private static char xorKeyOne = '\u3f85';
    private static char xorKeyTwo = '\u5057';
    private static char xorKeyThree = '\u7287';
    private static char xorKeyFour = '\u4903';

    /**
     * Builds the screen: inflates the layout, lets it draw edge to edge, pads the root and content
     * layouts for the system bars, and attaches debounced listeners to the two buttons. A button
     * missing from the layout gets no listener.
     */
    @Override
    public final void setupViews(Bundle bundle) {
        int zero = 2 % 2;
        // Advances stateIndex from stateCounter; for example, stateCounter 100 gives (100 + 71) %
        // 128 = 43.
        int step = stateCounter + 71;
        stateIndex = step % 128;
        int parity = step % 2;
        setContentView(R.layout.activity_save_and_exit_on_boarding);
        // With decor fitting turned off, the content extends under the status and navigation bars.
        // That is why the next two calls apply the top inset to the root layout and the bottom
        // inset to the content layout.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setTopInset(findViewById(R.id.root_layout));
        setBottomInset(findViewById(R.id.content_layout));
        // May be null if the layout lacks this view. ExitConfirmListener checks for null and then
        // skips saving the preference and tracking, but still finishes with RESULT_OK.
        CheckBox showOnNextLogin = (CheckBox) findViewById(R.id.chk_show_on_next_login);
        Button noButton = (Button) findViewById(R.id.btn_no);
        if (noButton != null) {
            SaveAndExitOnBoardingActivity activity = this;
            ViewUtils2.setOnClickListener(noButton, new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(View view) {
                    // Finishing without setResult leaves the default RESULT_CANCELED, so this
                    // result differs from the RESULT_OK sent by ExitConfirmListener.
                    activity.finish();
                }
            });
        }
        Button yesButton = (Button) findViewById(R.id.btn_yes);
        if (yesButton != null) {
            // The activity itself is handed over so the listener can set the result and finish it
            // after saving the checkbox choice.
            ViewUtils2.setOnClickListener(yesButton, new ExitConfirmListener(showOnNextLogin, this));
            // Steps stateCounter from stateIndex, and only when the yes button exists.
            int turn = stateIndex + 13;
            stateCounter = turn % 128;
            int turnParity = turn % 2;
        }
    }

    // Integrity check: reads and refreshes cached state through reflection before the activity starts.
    @Override
    public final void attachBaseContext(Context context) {
        // Every throwable from the body, checked or not, is caught at the end and rethrown through
        // sneakyThrow, so the override needs no throws clause.
        try {
            int zero = 2 % 2;
            // The base context is attached before any reflective work, so the activity has its
            // context even if a later step throws.
            super.attachBaseContext(context);
            // ReflectionCache.get returns a handle by numeric id, or null when none is stored;
            // only then is the field resolved from offset, key, length, id and a decodeLabel name.
            // Here offset is 194 - Color.red(0) = 194 and key is getPackedPositionGroup(0L) = 0.
            // Length is 0 + 5 = 5 because convertQuartSecToDecDegrees(0) is 0.0.
            Object firstStampField = ReflectionCache.get(718104500);
            if (firstStampField == null) {
                int offset = 194 - Color.red(0);
                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                byte start = (byte) 0;
                byte count = (byte) start;
                Object[] fieldName = new Object[1];
                decodeLabel(start, count, (byte) count, fieldName);
                firstStampField = ReflectionCache.resolve(offset, key, length, 941067983, false, (String) fieldName[0], null);
            }
            // Static long field read with a null receiver. A value of -1 means no stamp, which
            // sends control straight to the rebuild code.
            long firstStamp = ((Field) firstStampField).getLong(null);
            Throwable failure;
            // Labeled blocks take the place of nested exception handling. A failing reflective
            // call stores its throwable and breaks out to the handler after the block, which
            // rethrows the cause if there is one.
            failed: {
                Object[] firstState;
                firstReady: {
                    // Reuse is tried only when a stamp exists. On any other outcome, control falls
                    // through to the rebuild code after this if.
                    if (firstStamp != -1L) {
                        int next = stateIndex + 21;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        // The length of the decrypted class name is the app's targetSdkVersion
                        // minus 13, and decryptString keeps only that many characters.
                        int classNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 13;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encodedClassName, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        // TextUtils.indexOf on an empty string returns -1, so the method name
                        // length is 15.
                        int methodNameLength = TextUtils.indexOf("", '0', 0, 0) + 16;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encodedMethodName, methodName);
                        // Reuse holds while the stamp is within 1978 units of the value the loaded
                        // method returns. A stamp of 10000 accepts readings up to 11978 and
                        // rebuilds at 11979.
                        if (firstStamp + 1978L >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            int turn = stateIndex + 5;
                            stateCounter = turn % 128;
                            int turnParity = turn % 2;
                            // Same id, 715333937, as the field written on the rebuild path, so
                            // this reads the state array stored by an earlier attach.
                            Object cachedStateField = ReflectionCache.get(715333937);
                            if (cachedStateField == null) {
                                // getScrollBarFadeDuration is far below 65536, so the shift gives
                                // 0 and offset is 194, matching the other lookups of this field.
                                // start is keyMask & 1 = 1 and count is 0.
                                int offset = 194 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char key = (char) TextUtils.indexOf("", "", 0, 0);
                                int length = TextUtils.getOffsetAfter("", 0) + 5;
                                byte start = (byte) (keyMask & 1);
                                byte count = (byte) (start - 1);
                                Object[] fieldName = new Object[1];
                                decodeLabel(start, count, (byte) count, fieldName);
                                cachedStateField = ReflectionCache.resolve(offset, key, length, 947505226, false, (String) fieldName[0], null);
                            }
                            Object[] cachedState = (Object[]) ((Field) cachedStateField).get(null);
                            // In the first stage a state array holds, by index: a head int in a
                            // one-element int[], the String[] names, a seed int[], and a tail
                            // int[]. Head, tail and names are copied from the cached array into
                            // fresh holders; only the seed is new.
                            firstState = new Object[4];
                            int[] headHolder = (int[]) (firstState[0] = new int[1]);
                            firstState[2] = new int[1];
                            int[] tailHolder = (int[]) (firstState[3] = new int[1]);
                            int tailValue = ((int[]) cachedState[3])[0];
                            int headValue = ((int[]) cachedState[0])[0];
                            String[] names = (String[]) cachedState[1];
                            ((int[]) tailHolder)[0] = tailValue;
                            ((int[]) headHolder)[0] = headValue;
                            firstState[1] = names;
                            // The seed is this activity's identityHashCode combined with fixed
                            // constants through OR, NOT and multiplication by ±116.
                            int identityHashCode = System.identityHashCode(this);
                            int seed = 713999284 + ~(~identityHashCode | 0x3f9fb5fa) * -116
                                    + (0x339fa5ca | identityHashCode) * 116
                                    + (~(identityHashCode | 0xf36fea45) | 0x90058a) * 116 - 2037838164;
                            // Three xorshift steps (<< 13, >>> 17, << 5) scramble the seed. For a
                            // seed of 1: 1 ^ 8192 = 8193; 8193 >>> 17 is 0, so it stays 8193; and
                            // 8193 ^ 262176 = 270369.
                            int mixed = seed << 13 ^ seed;
                            int shifted = mixed ^ mixed >>> 17;
                            ((int[]) firstState[2])[0] = shifted ^ shifted << 5;
                            // Skips the rebuild code; head and tail are then compared below.
                            break firstReady;
                        }
                    }
                    // Rebuild path. The resource string needs at least five characters for
                    // substring(0, 5), whose length 5 gives a class name length of 5 + 11 = 16.
                    int classNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(R.string.lp_today)
                            .substring(0, 5).length() + 11;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, encodedClassName, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    // The method name length is the code point at index 24 of the resource text
                    // minus 103. The string needs at least 30 characters for substring(0, 30).
                    int methodNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.video_cobrowseInvitationMinimizeTitle).substring(0, 30).codePointAt(24)
                            - 103;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, encodedMethodName, methodName);
                    // The loaded static method takes an Object and returns an Integer. It is given
                    // this activity, and its result feeds StateFactory.
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object instance;
                    try {
                        // The constructor, resolved with a single int parameter, is called with
                        // 594873529; if resolving or constructing throws, control leaves through
                        // the failed label. On a cache miss, offset is 188 - (-1) = 189. Key is -1
                        // - (-1) = 0 because MotionEvent.axisFromString returns -1 for an unknown
                        // name, and length is -1 + 6 = 5.
                        Object[] constructorArgs = {594873529};
                        Object cachedConstructor = ReflectionCache.get(-544328540);
                        instance = ((Constructor) (cachedConstructor == null
                                ? ReflectionCache.resolve(188 - TextUtils.indexOf("", '0', 0),
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.indexOf("", '0') + 6,
                                -850076193, false, null, new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // StateFactory's singleton builds the state from the hash and the new
                    // instance. The result is cast to Object[] and must follow the four-slot
                    // layout read below.
                    firstState = (Object[]) StateFactory.Holder.instance.createState(hash, instance, -2037838164);
                    Object stateField = ReflectionCache.get(715333937);
                    if (stateField == null) {
                        // While elapsedRealtimeNanos is positive its sign is 1, giving offset 194,
                        // the offset used for this id elsewhere. Color.rgb(0, 0, 0) is -16777216,
                        // so key is 0.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 193;
                        char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        byte start = (byte) (keyMask & 1);
                        byte count = (byte) (start - 1);
                        Object[] fieldName = new Object[1];
                        decodeLabel(start, count, (byte) count, fieldName);
                        stateField = ReflectionCache.resolve(offset, key, length, 947505226, false, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, firstState);
                    long now;
                    try {
                        // getJumpTapTimeout is below 65536, so the shift is 0 and the length is
                        // 22. The next length is 0 + 15 = 15 for the same reason.
                        int sourceNameLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char[] encodedSourceName = {};
                        Object[] sourceName = new Object[1];
                        decryptString(sourceNameLength, encodedSourceName, sourceName);
                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                        int readerNameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                        char[] encodedReaderName = {};
                        Object[] readerName = new Object[1];
                        decryptString(readerNameLength, encodedReaderName, readerName);
                        now = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                    } catch (Exception ignored) {
                        // Any exception while loading or calling the clock method is replaced by a
                        // bare RuntimeException, so its message and cause are not carried on.
                        throw new RuntimeException();
                    }
                    Long stampValue = now;
                    // Writes the stamp back into the field read first (id 718104500).
                    // complexToFloat(0) is 0.0, so offset is 194.
                    Object stampField = ReflectionCache.get(718104500);
                    if (stampField == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 194 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int length = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] fieldName = new Object[1];
                        decodeLabel(start, count, (byte) count, fieldName);
                        stampField = ReflectionCache.resolve(offset, key, length, 941067983, false, (String) fieldName[0], null);
                    }
                    ((Field) stampField).set(null, stampValue);
                    int step = stateIndex + 5;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                }
                // Head is slot 0 and tail is slot 3 of the first-stage array. Equal values take
                // the quiet path; unequal ones go to the report call.
                int head = ((int[]) firstState[0])[0];
                int tail = ((int[]) firstState[3])[0];
                Throwable checkFailure;
                checkFailed: {
                    if (tail == head) {
                        Object[] nextState = new Object[4];
                        int[] headHolder = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] tailHolder = (int[]) (nextState[3] = new int[1]);
                        // The follow-up seed adds an identityHashCode-based term to the previous
                        // seed before the same xorshift steps.
                        int seed = ((int[]) firstState[2])[0];
                        int tailValue = ((int[]) firstState[3])[0];
                        int headValue = ((int[]) firstState[0])[0];
                        String[] names = (String[]) firstState[1];
                        ((int[]) tailHolder)[0] = tailValue;
                        ((int[]) headHolder)[0] = headValue;
                        nextState[1] = names;
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int mixedSeed = seed + (1073005684 + (identityHashCode | 0x90d095e) * -50
                                + (~(0xfefffff9 | identityHashCode) | ~(0xc9dd4ddf | inverted)) * 50
                                + (~(inverted | 0x90d095e) | (~(0xc8dd4dd9 | inverted) | 0x3622b220)) * 50);
                        int mixed = mixedSeed << 13 ^ mixedSeed;
                        int shifted = mixed ^ mixed >>> 17;
                        ((int[]) nextState[2])[0] = shifted ^ shifted << 5;
                    } else {
                        List list = new ArrayList<>();
                        String[] names = (String[]) firstState[1];
                        if (names != null) {
                            int step = stateCounter + 3;
                            stateIndex = step % 128;
                            int stepParity = step % 2;
                            for (int index = 0; index < names.length; index++) {
                                list.add(names[index]);
                            }
                        }
                        // The int XOR is sign-extended to long before the constant is XORed in.
                        // Head 3 and tail 5 give 6, so report is 0x858aec0c00000006; a negative
                        // XOR would also flip the upper 32 bits of the constant.
                        long report = head ^ tail ^ 0x858aec0c00000000L;
                        int step = stateCounter + 59;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -2054493170L;
                            reportArgs[0] = report;
                            // Class and method names for the report call come from decodeName,
                            // using fixed nameTable entries as start, count and offset. The method
                            // is static and takes two longs, here report and -2054493170L.
                            byte[] table = nameTable;
                            byte start = (byte) table[11];
                            byte count = (byte) -table[21];
                            Object[] className = new Object[1];
                            decodeName(start, count, (byte) (count + 3), className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte methodStart = (byte) -table[36];
                            byte methodCount = (byte) table[11];
                            byte methodOffset = (byte) table[37];
                            Object[] methodName = new Object[1];
                            decodeName(methodStart, methodCount, methodOffset, methodName);
                            reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            // A failure anywhere in the report call goes to the checkFailed
                            // handler, which rethrows the cause when there is one.
                            checkFailure = thrown;
                            break checkFailed;
                        }
                        Object[] nextState = new Object[4];
                        int[] headHolder = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] tailHolder = (int[]) (nextState[3] = new int[1]);
                        int seed = ((int[]) firstState[2])[0];
                        int tailValue = ((int[]) firstState[3])[0];
                        int headValue = ((int[]) firstState[0])[0];
                        String[] copiedNames = (String[]) firstState[1];
                        ((int[]) tailHolder)[0] = tailValue;
                        ((int[]) headHolder)[0] = headValue;
                        nextState[1] = copiedNames;
                        // On this path the current application's keyboardHidden configuration
                        // value is mixed into the seed instead of the identity hash.
                        int keyboardHidden = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().keyboardHidden;
                        int mixedSeed = seed + ((~(0xf4def421 | keyboardHidden) | 0xa210058) * -566 - 1524204012
                                + ~(keyboardHidden | 0xfefff479) * 566);
                        int mixed = mixedSeed << 13 ^ mixedSeed;
                        int shifted = mixed ^ mixed >>> 17;
                        ((int[]) nextState[2])[0] = shifted ^ shifted << 5;
                    }
                    // Second stage, built like the first with its own ids: stamp field
                    // -1344775643, state field -1342005080, and an 1876-unit age window. Offsets
                    // here are 139, since combineMeasuredStates(0, 0) is 0.
                    Object secondStampField = ReflectionCache.get(-1344775643);
                    if (secondStampField == null) {
                        int offset = 139 - View.combineMeasuredStates(0, 0);
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int length = 5 - TextUtils.getCapsMode("", 0, 0);
                        byte start = (byte) (keyMask & 1);
                        byte count = (byte) (start - 1);
                        Object[] fieldName = new Object[1];
                        decodeLabel(start, count, (byte) count, fieldName);
                        secondStampField = ReflectionCache.resolve(offset, key, length, -1123896482, false, (String) fieldName[0], null);
                    }
                    long secondStamp = ((Field) secondStampField).getLong(null);
                    Object[] secondState;
                    secondReady: {
                        // As in the first stage, -1 means no stamp and leads to the rebuild code
                        // after this if.
                        if (secondStamp != -1L) {
                            int sourceNameLength = KeyEvent.keyCodeFromString("") + 22;
                            char[] encodedSourceName = {};
                            Object[] sourceName = new Object[1];
                            decryptString(sourceNameLength, encodedSourceName, sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            // substring(0, 6) has length 6, so the method name length is 6 + 9 =
                            // 15.
                            int readerNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.cobrowseAcceptBtn).substring(0, 6).length() + 9;
                            char[] encodedReaderName = {};
                            Object[] readerName = new Object[1];
                            decryptString(readerNameLength, encodedReaderName, readerName);
                            // Reuse holds while the stamp is within 1876 units of the current
                            // reading; a stamp of 5000 accepts readings up to 6876.
                            if (secondStamp + 1876L >= ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue()) {
                                Object cachedStateField = ReflectionCache.get(-1342005080);
                                if (cachedStateField == null) {
                                    // Offset is -1 + 140 = 139, since axisFromString gives -1 for
                                    // an empty name. PointF.length(0, 0) is 0.0, so key is 0, and
                                    // getAbsoluteGravity(0, 0) is 0, so length is 5.
                                    int offset = MotionEvent.axisFromString("") + 140;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    char key = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] fieldName = new Object[1];
                                    decodeLabel(start, count, (byte) count, fieldName);
                                    cachedStateField = ReflectionCache.resolve(offset, key, length, -1562883629, false, (String) fieldName[0], null);
                                }
                                Object[] cachedState = (Object[]) ((Field) cachedStateField).get(null);
                                // The second-stage layout differs from the first: slot 0 is the
                                // seed, 1 the names, 2 a middle int and 3 a tail int. Middle, tail
                                // and names are copied, and the seed is derived from the calling
                                // thread's id.
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] middleHolder = (int[]) (secondState[2] = new int[1]);
                                int[] tailHolder = (int[]) (secondState[3] = new int[1]);
                                int middleValue = ((int[]) cachedState[2])[0];
                                int tailValue = ((int[]) cachedState[3])[0];
                                String[] names = (String[]) cachedState[1];
                                ((int[]) middleHolder)[0] = middleValue;
                                ((int[]) tailHolder)[0] = tailValue;
                                secondState[1] = names;
                                int myTid = android.os.Process.myTid();
                                int inverted = ~myTid;
                                int seed = 1933477624 + (~(0xf7cb23b2 | inverted) | ~(0xf32ac0ca | myTid)) * 210
                                        + (~(myTid | 0xffdf3fb7) | ~(inverted | 0xfb3edccf)) * 210 + 2110938229;
                                int mixed = seed << 13 ^ seed;
                                int shifted = mixed ^ mixed >>> 17;
                                ((int[]) secondState[0])[0] = shifted ^ shifted << 5;
                                break secondReady;
                            }
                        }
                        // getPackedPositionChild(0L) returns -1 because 0 is not a packed child
                        // position, so the class name length is 15 + 1 = 16.
                        int classNameLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encodedClassName, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        // The method name length is the second code point of the application's
                        // package name minus 98.
                        int methodNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(1) - 98;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encodedMethodName, methodName);
                        int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The factory is a static method with three int parameters that
                            // returns Object[]. It is called with the hash, 0 and 2110938229, the
                            // same constant added in the reuse-path seed. On a miss,
                            // AudioTrack.getMaxVolume() is 1.0, so offset is 1 + 138 = 139.
                            Object[] factoryArgs = new Object[3];
                            factoryArgs[2] = 2110938229;
                            factoryArgs[1] = 0;
                            factoryArgs[0] = hash;
                            Object factory = ReflectionCache.get(-1805538578);
                            if (factory == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 138;
                                char key = (char) View.resolveSize(0, 0);
                                int length = View.combineMeasuredStates(0, 0) + 5;
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] factoryName = new Object[1];
                                decodeLabel(start, count, (byte) count, factoryName);
                                factory = ReflectionCache.resolve(offset, key, length, -2034547819, false, (String) factoryName[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            secondState = (Object[]) ((Method) factory).invoke(null, factoryArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Object stateField = ReflectionCache.get(-1342005080);
                        if (stateField == null) {
                            // Process ids stay below 2^22, so myPid() >> 22 is 0 and key is 0. A
                            // positive global-action timeout gives length 6 - 1 = 5.
                            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 139;
                            char key = (char) (android.os.Process.myPid() >> 22);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int length = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] fieldName = new Object[1];
                            decodeLabel(start, count, (byte) count, fieldName);
                            stateField = ReflectionCache.resolve(offset, key, length, -1562883629, false, (String) fieldName[0], null);
                        }
                        ((Field) stateField).set(null, secondState);
                        long now;
                        try {
                            // The name length is the code point at index 5 of a resource string
                            // minus 79. The string must have at least 38 characters.
                            int sourceNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_end_conversation_first).substring(0, 38)
                                    .codePointAt(5) - 79;
                            char[] encodedSourceName = {};
                            Object[] sourceName = new Object[1];
                            decryptString(sourceNameLength, encodedSourceName, sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            // substring(0, 4) has length 4, so the length is 4 + 11 = 15.
                            int readerNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_negative)
                                    .substring(0, 4).length() + 11;
                            char[] encodedReaderName = {};
                            Object[] readerName = new Object[1];
                            decryptString(readerNameLength, encodedReaderName, readerName);
                            now = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        Long stampValue = now;
                        Object stampField = ReflectionCache.get(-1344775643);
                        if (stampField == null) {
                            // Thread ids are below 2^22, so the shift is 0 and offset is 139. With
                            // positive elapsedRealtimeNanos the length is 6 - 1 = 5, and start is
                            // keyMask & 1 = 1 with count 0.
                            int offset = (android.os.Process.myTid() >> 22) + 139;
                            char key = (char) TextUtils.indexOf("", "", 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int length = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte start = (byte) (keyMask & 1);
                            byte count = (byte) (start - 1);
                            Object[] fieldName = new Object[1];
                            decodeLabel(start, count, (byte) count, fieldName);
                            stampField = ReflectionCache.resolve(offset, key, length, -1123896482, false, (String) fieldName[0], null);
                        }
                        ((Field) stampField).set(null, stampValue);
                    }
                    // The second check compares slot 3 with slot 2. Equal values end the method
                    // here; unequal ones are reported first.
                    int tailValue = ((int[]) secondState[3])[0];
                    int middleValue = ((int[]) secondState[2])[0];
                    if (middleValue == tailValue) {
                        Object[] finalState = new Object[4];
                        finalState[0] = new int[1];
                        int[] middleHolder = (int[]) (finalState[2] = new int[1]);
                        int[] tailHolder = (int[]) (finalState[3] = new int[1]);
                        int seed = ((int[]) secondState[0])[0];
                        int middleCopy = ((int[]) secondState[2])[0];
                        int tailCopy = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        ((int[]) middleHolder)[0] = middleCopy;
                        ((int[]) tailHolder)[0] = tailCopy;
                        finalState[1] = names;
                        int identityHashCode = System.identityHashCode(this);
                        // Seed for the quiet path: the previous seed plus an identityHashCode
                        // term, then the same xorshift steps.
                        int mixedSeed = seed + (1652223986 + (~(0x23362938 | identityHashCode) | 0xc7bfbb44) * -948
                                + ~(~identityHashCode | 0xe7bfbb7c) * -948 + 848189564);
                        int mixed = mixedSeed << 13 ^ mixedSeed;
                        int shifted = mixed ^ mixed >>> 17;
                        ((int[]) finalState[0])[0] = shifted ^ shifted << 5;
                        return;
                    }
                    List list = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            int step = stateCounter + 55;
                            stateIndex = step % 128;
                            int stepParity = step % 2;
                            list.add(names[index]);
                        }
                    }
                    // As in the first stage, the int XOR is sign-extended before the constant is
                    // applied: tail 1 and middle 2 give 0x9f927bb100000003.
                    long report = tailValue ^ middleValue ^ 0x9f927bb100000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1617790032L;
                        reportArgs[0] = report;
                        // Names for this report call come from decodeName with nameTable entries
                        // 37, 34 (minus one) and 11. The static method again takes two longs,
                        // report and -1617790032L.
                        byte[] table = nameTable;
                        byte start = (byte) table[37];
                        byte count = (byte) start;
                        Object[] className = new Object[1];
                        decodeName(start, count, (byte) count, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodStart = (byte) (table[34] - 1);
                        byte methodCount = (byte) table[11];
                        Object[] methodName = new Object[1];
                        decodeName(methodStart, methodCount, (byte) methodCount, methodName);
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        checkFailure = thrown;
                        break checkFailed;
                    }
                    Object[] finalState = new Object[4];
                    finalState[0] = new int[1];
                    int[] middleHolder = (int[]) (finalState[2] = new int[1]);
                    int[] tailHolder = (int[]) (finalState[3] = new int[1]);
                    int seed = ((int[]) secondState[0])[0];
                    int middleCopy = ((int[]) secondState[2])[0];
                    int tailCopy = ((int[]) secondState[3])[0];
                    String[] copiedNames = (String[]) secondState[1];
                    ((int[]) middleHolder)[0] = middleCopy;
                    ((int[]) tailHolder)[0] = tailCopy;
                    finalState[1] = copiedNames;
                    // elapsedRealtime is in milliseconds, and the int cast keeps only the low 32
                    // bits. After about 24.8 days of uptime the value wraps to negative numbers
                    // before it is mixed in.
                    int uptime = (int) SystemClock.elapsedRealtime();
                    int inverted = ~uptime;
                    int mixedSeed = seed + (25691926 + (~(0xfa65b52b | inverted) | ~(0xf0902f51 | uptime)) * 1900
                            + (~(inverted | 0xf6fd0ae) | ~(uptime | 0x59a4ad4)) * -950
                            + (~(uptime | 0xf6fd0ae) | ~(inverted | 0x59a4ad4)) * 950);
                    int mixed = mixedSeed << 13 ^ mixedSeed;
                    int shifted = mixed ^ mixed >>> 17;
                    ((int[]) finalState[0])[0] = shifted ^ shifted << 5;
                    int step = stateCounter + 25;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                // checkFailure is set only by the two report calls. A reflective call wraps the
                // target's exception in InvocationTargetException, so rethrowing getCause()
                // surfaces the original error; the wrapper itself is rethrown when it has no
                // cause.
                Throwable cause = checkFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkFailure;
            }
            // Same unwrapping for failures from the constructor and factory calls.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow throws the throwable itself, so the throw keyword here is never reached
            // and only ends the block for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts a name two chars at a time over 16 rounds, delegating each round to a reflectively loaded method.
    private static void decryptString(int length, char[] encoded, Object[] result) {
        // Works on pairs of chars: each pair goes through 16 rounds and is written back at the
        // same index. The result keeps the first length chars.
        try {
            int zero = 2 % 2;
            // The loop index lives in a mutable holder because the reflectively invoked method at
            // the end of each pair receives the holder. Nothing else in this method changes
            // cursor.value after it is set to 0.
            ValueHolder2 cursor = new ValueHolder2();
            char[] decoded = new char[encoded.length];
            cursor.value = 0;
            char[] pair = new char[2];
            // Steps cursorA from cursorB; with cursorB 1 that is 16.
            int step = cursorB + 15;
            cursorA = step % 128;
            int stepParity = step % 2;
            while (cursor.value < encoded.length) {
                int turn = cursorA + 23;
                cursorB = turn % 128;
                int turnParity = turn % 2;
                // Each pass reads the chars at cursor.value and cursor.value + 1, so encoded is
                // consumed two chars at a time.
                pair[0] = encoded[cursor.value];
                pair[1] = encoded[cursor.value + 1];
                // sum starts at 58224 and drops by 40503 after every round, reaching 58224 - 16 *
                // 40503 = -589824 after the 16th.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java precedence makes this (left + sum) ^ ((left << 4) + k), where k
                            // is the low 16 bits of xorKeyThree XOR the long constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyThree ^ 0x418966386bfb0239L);
                            int shiftedLeft = left >>> 5;
                            char roundKey = xorKeyFour;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The round function is a static method with four int parameters
                                // that returns a char. It is looked up under id 408102527 for both
                                // halves of every round.
                                Object roundMethod = ReflectionCache.get(408102527);
                                if (roundMethod == null) {
                                    // getMaxKeyCode is well below 65536, so offset is 90 and key
                                    // is 0. indexOf on an empty string is -1, so the name length
                                    // is 5.
                                    int offset = 90 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int nameLength = TextUtils.indexOf("", '0') + 6;
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    roundMethod = ReflectionCache.resolve(offset, key, nameLength, 176803588, false, buildString(start, count, (byte) (count + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                value = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The right half is replaced first, and the left-half update that
                            // follows uses this new value, so the two halves are updated in a
                            // fixed order.
                            pair[1] = value;
                            char nextLeft = pair[0];
                            int mixedRight = value + sum ^ (value << 4) + (char) (int) (xorKeyOne ^ 0x418966386bfb0239L);
                            int shiftedRight = value >>> 5;
                            char secondRoundKey = xorKeyTwo;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondRoundKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) nextLeft;
                                Object roundMethod = ReflectionCache.get(408102527);
                                if (roundMethod == null) {
                                    int offset = 90 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    char key = (char) Color.argb(0, 0, 0, 0);
                                    int nameLength = KeyEvent.normalizeMetaState(0) + 5;
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    roundMethod = ReflectionCache.resolve(offset, key, nameLength, 176803588, false, buildString(start, count, (byte) (count + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Ends the round with the new left half; sum is lowered before the
                            // next round.
                            pair[0] = nextValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from.
                        decoded[cursor.value] = pair[0];
                        decoded[cursor.value + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // The advance method receives the cursor holder twice as Object
                            // arguments. On a miss, offset is -1 + 342 = 341, and key is 0 + 11208
                            // = 11208 for thread ids below 2^22.
                            Object advanceMethod = ReflectionCache.get(1312244555);
                            if (advanceMethod == null) {
                                int offset = TextUtils.indexOf("", '0', 0) + 342;
                                char key = (char) ((android.os.Process.myTid() >> 22) + 11208);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6;
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                advanceMethod = ReflectionCache.resolve(offset, key, nameLength, 1559079472, false, buildString(start, count, (byte) count),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, args);
                            // Leaves the round loop so the outer loop re-tests cursor.value
                            // against encoded.length.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Unwraps reflective failures from the round or advance calls and rethrows the
                    // underlying cause when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length decoded chars; for example, length 15 over 16 decoded chars
            // drops the last one.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The lifecycle overrides step stateIndex and stateCounter around the super call. With
     * stateCounter 1, this one sets stateIndex to (1 + 75) % 128 = 76.
     */
    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int step = stateCounter + 75;
        stateIndex = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity != 0) {
            throw null;
        }
        int turn = stateIndex + 123;
        stateCounter = turn % 128;
        int turnParity = turn % 2;
    }

    /**
     * Steps stateCounter from stateIndex before super.onResume() and stateIndex from stateCounter
     * after it. Starting from stateIndex 10, these become 17 and 68.
     */
    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int step = stateIndex + 7;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onResume();
        int turn = stateCounter + 51;
        stateIndex = turn % 128;
        if (turn % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same two-step pattern for onStart: stateIndex 20 gives stateCounter 69, and then stateIndex
     * becomes (69 + 105) % 128 = 46.
     */
    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int step = stateIndex + 49;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onStart();
        int turn = stateCounter + 105;
        stateIndex = turn % 128;
        if (turn % 2 != 0) {
            throw null;
        }
    }

    /**
     * onCreate only forwards to BaseActivity, with counter steps around the call; the layout is
     * built in setupViews.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int zero = 2 % 2;
        int step = stateCounter + 5;
        stateIndex = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        if (parity != 0) {
            int quotient = 14 / 0;
        }
        int turn = stateCounter + 93;
        stateIndex = turn % 128;
        int turnParity = turn % 2;
    }

    /**
     * Produces countFactor * 3 + 1 bytes. The first is 117 - valueOffset * 4, and each later one
     * adds the next stringTable entry, reading from tableOffset + 5 on. For instance, countFactor
     * 2 gives a 7-byte string and reads six entries.
     */
    private static String buildString(short tableOffset, byte countFactor, short valueOffset) {
        int length = countFactor * 3 + 1;
        byte[] table = stringTable;
        int value = 117 - valueOffset * 4;
        int index = tableOffset + 4;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that low byte. Values therefore map to chars 0 to 255 rather than
                // going through a charset.
                return new String(bytes, 0);
            }
            value += table[index];
        }
    }

    /**
     * Writes lastIndex + 1 bytes, starting from 114 - valueOffset. Each next byte is the previous
     * value minus the next nameTable entry minus 4, with entries read from 48 - tableOffset
     * onward. With a start of 100 and table entries 1 and 2, lastIndex 2 gives the bytes 100, 95
     * and 89.
     */
    private static void decodeName(byte valueOffset, byte lastIndex, byte tableOffset, Object[] result) {
        int index = 47 - tableOffset;
        int value = 114 - valueOffset;
        byte[] table = nameTable;
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + -lastIndex - 4;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == lastIndex) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            // The running value is only narrowed by the (byte) cast on the next pass, so a value
            // outside -128..127 keeps just its low eight bits.
            value = value + -table[index] - 4;
        }
    }

    /**
     * Writes countFactor * 3 + 1 bytes, starting from 101 - valueOffset * 3 and adding labelTable
     * entries from tableOffset * 3 + 4 onward. countFactor 1 and tableOffset 2 give four bytes
     * built with entries 10, 11 and 12.
     */
    private static void decodeLabel(short valueOffset, byte countFactor, byte tableOffset, Object[] result) {
        byte[] table = labelTable;
        int value = 101 - valueOffset * 3;
        int index = tableOffset * 3 + 4;
        int lastIndex = countFactor * 3;
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        if (table == null) {
            position = 0;
            value += lastIndex;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Position is compared before the increment, so lastIndex 0 returns a single byte
            // without reading the table.
            if (position == lastIndex) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged even
        // when it is checked. No value is ever returned; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
