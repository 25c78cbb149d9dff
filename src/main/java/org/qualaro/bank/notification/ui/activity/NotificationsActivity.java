/*
 * Sets up a notifications screen and, while attaching its base context, refreshes two reflectively
 * stored state blocks. setupToolbar sets the title. setupContent inflates the layout and chooses
 * NotificationsSetupFragment or NotificationsHistoryFragment based on
 * SsiApi.Helper.hasStoredToken(). It then hands that choice to showFragment, and any AkamaiError
 * passed to the error callback finishes the activity. attachBaseContext reads cached static fields
 * through ReflectionCache, reuses or rebuilds each four-slot state array, stores it back, and
 * calls a reflected static method with two longs when a block's two int markers differ. The class
 * and member names it needs come from decodeChars, decodeMemberName and decodeReflectionName,
 * which read the static byte and char tables set up in the static initializer.
 */
package org.qualaro.bank.notification.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.akamai.AkamaiError;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.MapReadyCallback;
import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.BaseFragment;
import app.reflect.ErrorHandler;
import app.reflect.LoggerHolder;
import app.reflect.DecodeState;
import app.reflect.ReflectionCache;
import app.reflect.SsiApi;

import org.qualaro.bank.R;
import org.qualaro.bank.notification.ui.fragment.NotificationsHistoryFragment;
import org.qualaro.bank.notification.ui.fragment.NotificationsSetupFragment;

public final class NotificationsActivity extends BaseActivity {
    /**
     * Set by initCipherTable during static initialization. decodeChars maps each element through a
     * reflected int-to-Character method into a fresh array and uses that copy as its lookup grid,
     * so this array itself is only read.
     */
    private static char[] cipherAlphabet;
    /**
     * Sent through the same reflected int-to-Character method as the alphabet. The returned char
     * becomes the grid's row width in decodeChars, so row r and column c land at index r * keySize
     * + c.
     */
    private static char cipherKey;
    /**
     * Delta table for decodeMethodName: each byte read is added to the running value to give the
     * next output byte.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    // Counters driving the obfuscated control flow.
    private static int decodeFlowState;
    /**
     * decodeChars alone writes this field and decodeFlowState, each as a sum of non-negative
     * values reduced modulo 128, so both stay in 0..127.
     */
    private static int decodeFlowStep;
    /**
     * Delta table for decodeReflectionName. attachBaseContext also reads single entries of it
     * directly to work out the start and base arguments it passes to that decoder.
     */
    private static final byte[] reflectionNameData;
    private static final int reflectionNameSeed;
    /**
     * Delta table for decodeMemberName, whose output names the static fields and methods that
     * attachBaseContext resolves through ReflectionCache.
     */
    private static final byte[] memberNameData;
    private static final int memberNameSeed;
    /**
     * flowState and flowStep are written in turn by the lifecycle methods and attachBaseContext.
     * Each new value is the other counter plus a constant, modulo 128, so the values seen depend
     * on the order in which those methods run.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Only the static initializer writes staticFlowState and staticFlowStep.
     */
    private static int staticFlowState;
    private static int staticFlowStep;
    /**
     * Tag passed to AppLogger.warn when showFragment catches an exception.
     */
    private static final String logTag;

    static {
        // The plain field assignments come first, then initCipherTable fills the decoding table.
        // After that the nested InitTrigger is constructed, and logTag is assigned last.
        methodNameSeed = 167;
        decodeFlowState = 0;
        decodeFlowStep = 1;
        reflectionNameData = new byte[]{};
        reflectionNameSeed = 198;
        memberNameData = new byte[]{};
        memberNameSeed = 51;
        flowState = 0;
        flowStep = 1;
        staticFlowState = 0;
        staticFlowStep = 1;
        initCipherTable();
        new InitTrigger((byte) 0);
        logTag = "NotificationsActivity";
        // staticFlowStep was just set to 1, so next is 46 and staticFlowState becomes 46 % 128 =
        // 46. The parity of 46 is even.
        int next = staticFlowStep + 45;
        staticFlowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Ignores the flag and passes true to the superclass each time, then sets the title from
     * R.string.notifications, so the title overrides whatever the superclass set.
     */
    @Override
    public final void setupToolbar(boolean flag) {
        int zero = 2 % 2;
        int next = flowStep + 101;
        flowState = next % 128;
        int parity = next % 2;
        super.setupToolbar(true);
        setTitle(R.string.notifications);
        int nextAfter = flowStep + 121;
        flowState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * The layout is inflated before showFragment runs because the fragment is placed into
     * R.id.content_view, which must exist in activity_notifications. False is passed so no
     * settings-prompt argument is added. The error callback is registered after the fragment
     * transaction has been committed.
     */
    @Override
    public final void setupContent(Bundle bundle) {
        int zero = 2 % 2;
        setContentView(R.layout.activity_notifications);
        SsiApi.Helper ssiHelper = SsiApi.Helper;
        Class fragmentClass;
        // Without a stored token the setup fragment is shown. With one, the history fragment is
        // shown instead.
        if (!SsiApi.Helper.hasStoredToken()) {
            fragmentClass = NotificationsSetupFragment.class;
        } else {
            fragmentClass = NotificationsHistoryFragment.class;
            int next = flowStep + 29;
            flowState = next % 128;
            int parity = next % 2;
        }
        showFragment(fragmentClass, false);
        // Captures the activity for the anonymous ErrorHandler so finish() targets this activity
        // and not the handler.
        final NotificationsActivity activity = this;
        setErrorCallback(new ErrorHandler() {
            @Override
            public final void error(AkamaiError error) {
                activity.finish();
            }
        });
        int nextAfter = flowStep + 73;
        flowState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Builds an arguments Bundle, creates the fragment by class name and replaces the content of
     * R.id.content_view with it. promptForSettings controls only whether the boolean
     * "isPromptForNotificationSettings" is put into the arguments. Any exception from these steps
     * is caught and logged as a warning under logTag instead of being passed to the caller, so a
     * failed replacement leaves the previous fragment in place.
     */
    public final void showFragment(Class<? extends BaseFragment> fragmentClass, boolean promptForSettings) {
        int zero = 2 % 2;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Exception failure;
        // Every catch below breaks out of the failed block to the logging code at its end. The
        // success path returns before reaching it.
        failed: {
            Bundle bundle;
            argumentsReady: {
                try {
                    bundle = new Bundle();
                    // When no prompt is wanted, the put is skipped but the empty bundle is still
                    // attached to the fragment below.
                    if (!promptForSettings) {
                        break argumentsReady;
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int next = flowState + 59;
                flowStep = next % 128;
                int parity = next % 2;
                try {
                    // This key is the only entry this method ever puts into the fragment
                    // arguments.
                    bundle.putBoolean("isPromptForNotificationSettings", true);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int nextAfter = flowState + 85;
                flowStep = nextAfter % 128;
                int parityAfter = nextAfter % 2;
            }
            try {
                // Fragment.instantiate builds the fragment from its class name using this activity
                // as context. replace removes whatever fragment currently occupies content_view.
                // commit() schedules the transaction and does not run it immediately.
                Fragment fragment = Fragment.instantiate(this, fragmentClass.getName());
                fragment.setArguments(bundle);
                transaction.replace(R.id.content_view, fragment).commit();
            } catch (Exception e) {
                failure = e;
                break failed;
            }
            int next = flowStep + 119;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        Throwable error = failure;
        // The logger is looked up in CommonsRegistry on first use and kept in LoggerHolder.logger,
        // so later failures reuse the same instance.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(NotificationsActivity.logTag, error);
    }

    // Refreshes the reflectively cached state blocks and invokes a handler when their markers differ.
    @Override
    public final void attachBaseContext(Context context) {
        // Attaches the base context, then processes two state blocks in the same pattern. First it
        // reads a long from a static field. If that long is not -1 and, plus a fixed window, is at
        // least the long returned by a reflected no-argument method, it copies the stored
        // four-slot array. Otherwise it rebuilds the array, writes it back and records the current
        // long. Then it compares two int slots and, if they differ, invokes a reflected static
        // method taking two longs. Any Throwable leaves through sneakyThrow, unwrapped to its
        // cause when it has one.
        try {
            int zero = 2 % 2;
            // The parity of flowState + 119 selects the branch below. With flowState at its
            // initial 0, next is 119, which is odd, so the second branch runs.
            int next = flowState + 119;
            flowStep = next % 128;
            Throwable failure;
            // failed collects Throwables from reflective construction and building. After the
            // block, such a Throwable is rethrown, or its cause is rethrown if it has one.
            failed: {
                Object[] firstState;
                firstStateReady: {
                    refreshFirstState: {
                        long firstCached;
                        if (next % 2 == 0) {
                            // Both branches call the superclass first, so the base context is
                            // attached before any reflective work can fail.
                            super.attachBaseContext(context);
                            // ReflectionCache.get returns null when no member is held under this
                            // id, and only then is ReflectionCache.resolve called with computed
                            // arguments. Some of those arguments come from platform calls on zero
                            // inputs, such as Color.blue(0), which return fixed values.
                            Object cachedField = ReflectionCache.get(718104500);
                            if (cachedField == null) {
                                int resolveBase = 194 - Color.blue(0);
                                char resolveKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int resolveLength = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] memberName = new Object[1];
                                decodeMemberName(nameStart, nameCount, (byte) nameCount, memberName);
                                cachedField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 941067983, false, (String) memberName[0], null);
                            }
                            // getLong(null) reads a static long field. A value of -1 leaves
                            // refreshFirstState and leads to the rebuild path, without any window
                            // check.
                            firstCached = ((Field) cachedField).getLong(null);
                            int quotient = 17 / 0;
                            if (firstCached == -1L) {
                                break refreshFirstState;
                            }
                        } else {
                            super.attachBaseContext(context);
                            Object cachedField = ReflectionCache.get(718104500);
                            if (cachedField == null) {
                                int resolveBase = KeyEvent.normalizeMetaState(0) + 194;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char resolveKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int resolveLength = 5 - View.combineMeasuredStates(0, 0);
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] memberName = new Object[1];
                                decodeMemberName(nameStart, nameCount, (byte) nameCount, memberName);
                                cachedField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 941067983, false, (String) memberName[0], null);
                            }
                            // Same sentinel rule as the other branch: -1 means there is no
                            // recorded value, so the state is rebuilt.
                            firstCached = ((Field) cachedField).getLong(null);
                            if (firstCached == -1L) {
                                break refreshFirstState;
                            }
                        }
                        // The stored value plus 1856 is the end of the reuse window. For example,
                        // a stored 1000 gives a limit of 2856, so the copy is reused only while
                        // the reflected value is 2856 or less.
                        long limit = firstCached + 1856L;
                        char[] encodedClass = {};
                        // The application Context is obtained by calling
                        // ActivityThread.currentApplication through reflection. The decoding
                        // length is derived from a code point of a resource string, and substring
                        // throws if that string is shorter than seven characters.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_attachment_menu_gallery_item_text).substring(0, 7).codePointAt(3)
                                - 54;
                        byte classOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 72);
                        Object[] className = new Object[1];
                        // decodeChars writes its result into className[0]. The name is then loaded
                        // with Class.forName, so a wrong length or offset surfaces as
                        // ClassNotFoundException.
                        decodeChars(encodedClass, classLength, classOffset, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte methodOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 23);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodLength, methodOffset, methodName);
                        // If the limit has not been passed, the stored array is copied below and
                        // firstStateReady is left. If it has been passed, execution falls through
                        // to the rebuild path after refreshFirstState.
                        if (limit >= ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.get(715333937);
                            if (stateField == null) {
                                int resolveBase = 242 - AndroidCharacter.getMirror('0');
                                char resolveKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int resolveLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] memberName = new Object[1];
                                decodeMemberName(nameStart, nameCount, (byte) (nameCount + 1), memberName);
                                stateField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 947505226, false, (String) memberName[0], null);
                            }
                            // The stored array is laid out as slot 0 an int[1], slot 1 a String[],
                            // slot 2 an int[1] and slot 3 an int[1]. The copy gets fresh int
                            // arrays for slots 0 and 3 but shares the same String[] reference in
                            // slot 1.
                            Object[] storedState = (Object[]) ((Field) stateField).get(null);
                            firstState = new Object[4];
                            int[] firstSlot = (int[]) (firstState[0] = new int[1]);
                            firstState[2] = new int[1];
                            int[] lastSlot = (int[]) (firstState[3] = new int[1]);
                            int storedLast = ((int[]) storedState[3])[0];
                            int storedFirst = ((int[]) storedState[0])[0];
                            String[] storedNames = (String[]) storedState[1];
                            lastSlot[0] = storedLast;
                            firstSlot[0] = storedFirst;
                            firstState[1] = storedNames;
                            // Slot 2 is not copied. It is derived from the maximum volume of
                            // stream 3 combined with fixed masks, then scrambled by the xorshift
                            // step below.
                            int streamMaxVolume = ((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getSystemService("audio"))
                                    .getStreamMaxVolume(3);
                            int inverted = ~streamMaxVolume;
                            int masked = ~(streamMaxVolume | 0xf95fdfcd);
                            int seed = -1200972414 + (~(0xc6b070b6 | inverted) | 0x390f8340 | masked) * -713 + masked * 1426
                                    + ~(0xf91fd3c4 | inverted) * 713 + 1184858916;
                            // A single xorshift step with shifts 13, 17 and 5. For a seed of 1: 1
                            // << 13 ^ 1 = 8193, 8193 >>> 17 is 0 so mixed stays 8193, and 8193 ^
                            // (8193 << 5) = 8193 ^ 262176 = 270369.
                            int shifted = seed << 13 ^ seed;
                            int mixed = shifted ^ shifted >>> 17;
                            ((int[]) firstState[2])[0] = mixed ^ mixed << 5;
                            break firstStateReady;
                        }
                    }
                    // Rebuild path, reached when the stored long is -1 or its window has passed.
                    char[] encodedClass = {};
                    int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(3) - 30;
                    byte classOffset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39);
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classLength, classOffset, className);
                    Class<?> reflectedClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                    byte methodOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_message_time_min_ago).substring(0, 12).length() + 50);
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodLength, methodOffset, methodName);
                    // Calls a reflected public static method that takes one Object, passing this
                    // activity, and unboxes the Integer it returns.
                    int objectValue = ((Integer) reflectedClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        // Creates an object through a reflected constructor that takes one int. A
                        // failure breaks out to failed, where its cause is rethrown.
                        Object[] constructorArgs = {-1002425429};
                        Object cachedConstructor = ReflectionCache.get(-544328540);
                        seedObject = ((Constructor) (cachedConstructor == null
                                ? ReflectionCache.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 189,
                                (char) View.combineMeasuredStates(0, 0), Color.rgb(0, 0, 0) + 16777221, -850076193,
                                false, null, new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The array from MapReadyCallback.build replaces firstState and is written to
                    // the static state field. A later call within the window therefore copies it
                    // rather than rebuilding.
                    firstState = MapReadyCallback.build(objectValue, seedObject, 1184858916);
                    Object stateField = ReflectionCache.get(715333937);
                    if (stateField == null) {
                        int resolveBase = Color.blue(0) + 194;
                        char resolveKey = (char) Color.green(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int resolveLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] memberName = new Object[1];
                        decodeMemberName(nameStart, nameCount, (byte) (nameCount + 1), memberName);
                        stateField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 947505226, false, (String) memberName[0], null);
                    }
                    ((Field) stateField).set(null, firstState);
                    // The current long is fetched again. Any exception here is replaced by a
                    // RuntimeException with no message and no cause.
                    long currentValue;
                    try {
                        char[] encodedValueClass = {};
                        int valueClassLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte valueClassOffset = (byte) (89 - Gravity.getAbsoluteGravity(0, 0));
                        Object[] valueClassName = new Object[1];
                        decodeChars(encodedValueClass, valueClassLength, valueClassOffset, valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        char[] encodedValueMethod = {};
                        int valueMethodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(R.string.lp_ok)
                                .substring(0, 2).length() + 13;
                        byte valueMethodOffset = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12);
                        Object[] valueMethodName = new Object[1];
                        decodeChars(encodedValueMethod, valueMethodLength, valueMethodOffset, valueMethodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedValue = currentValue;
                    // This is the same field that was read at the start. Storing the current value
                    // here restarts the 1856 window from this moment.
                    Object cachedField = ReflectionCache.get(718104500);
                    if (cachedField == null) {
                        int resolveBase = 194 - TextUtils.getCapsMode("", 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char resolveKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int resolveLength = 4 - android.os.Process.getGidForName("");
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] memberName = new Object[1];
                        decodeMemberName(nameStart, nameCount, (byte) nameCount, memberName);
                        cachedField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 941067983, false, (String) memberName[0], null);
                    }
                    ((Field) cachedField).set(null, boxedValue);
                }
                // Slots 0 and 3 are the two markers for the first block. Whether they are equal
                // decides which branch follows.
                int firstMarker = ((int[]) firstState[0])[0];
                int lastMarker = ((int[]) firstState[3])[0];
                Throwable invokeFailure;
                invokeFailed: {
                    // Equal markers lead to a fresh four-slot array. It copies slots 0, 1 and 3
                    // and gets a new slot 2 from the old slot 2 plus an identity-hash term.
                    if (lastMarker == firstMarker) {
                        Object[] updatedState = new Object[4];
                        int[] firstSlot = (int[]) (updatedState[0] = new int[1]);
                        updatedState[2] = new int[1];
                        int[] lastSlot = (int[]) (updatedState[3] = new int[1]);
                        int middle = ((int[]) firstState[2])[0];
                        int last = ((int[]) firstState[3])[0];
                        int first = ((int[]) firstState[0])[0];
                        String[] names = (String[]) firstState[1];
                        lastSlot[0] = last;
                        firstSlot[0] = first;
                        updatedState[1] = names;
                        int identityHashCode = System.identityHashCode(this);
                        // System.identityHashCode gives a per-object int. Combined with fixed
                        // masks and added to the old slot-2 value, it seeds the same xorshift step
                        // used above.
                        int seed = middle + ((~(0xd3717427 | identityHashCode) | 0x3f2fa474) * 398 + 16414052
                                + (~(~identityHashCode | 0xd3717427) | 0x3f2fa474) * 398);
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) updatedState[2])[0] = mixed ^ mixed << 5;
                    } else {
                        // The names in slot 1, if any, are copied into a list one by one in array
                        // order. A null slot leaves the list empty.
                        List list = new ArrayList<>();
                        String[] names = (String[]) firstState[1];
                        if (names != null) {
                            int step = flowState + 13;
                            flowStep = step % 128;
                            int stepParity = step % 2;
                            for (int index = 0; index < names.length; index++) {
                                list.add(names[index]);
                            }
                        }
                        // The int XOR is widened to long with sign extension before the high
                        // constant is applied. For markers 5 and 3, 5 ^ 3 = 6, giving
                        // 0x23ac853200000006. A negative XOR result fills the high 32 bits with
                        // ones before the constant is applied.
                        long mismatchValue = firstMarker ^ lastMarker ^ 0x23ac853200000000L;
                        int step = flowState + 125;
                        flowStep = step % 128;
                        int stepParity = step % 2;
                        try {
                            Object[] invokeArgs = new Object[2];
                            // Argument order matters: the first long is the mismatch value and the
                            // second is the fixed constant.
                            invokeArgs[1] = 598508848L;
                            invokeArgs[0] = mismatchValue;
                            byte[] data = reflectionNameData;
                            // The start and base arguments for the decoder are single entries read
                            // from reflectionNameData itself, so changing that table moves both
                            // the encoded text and the arguments used to read it.
                            byte classNameOffset = (byte) data[11];
                            byte classNameStart = (byte) classNameOffset;
                            Object[] className = new Object[1];
                            decodeReflectionName(classNameOffset, classNameStart, (byte) classNameStart, className);
                            Class<?> mismatchClass = Class.forName((String) className[0]);
                            byte methodNameOffset = (byte) -data[21];
                            byte methodNameBase = (byte) -data[36];
                            Object[] methodName = new Object[1];
                            decodeReflectionName(methodNameOffset, (byte) methodNameOffset, methodNameBase, methodName);
                            // getMethod finds only a public method with exactly two long
                            // parameters. invoke with a null target requires it to be static.
                            mismatchClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invokeFailed;
                        }
                        Object[] updatedState = new Object[4];
                        int[] firstSlot = (int[]) (updatedState[0] = new int[1]);
                        updatedState[2] = new int[1];
                        int[] lastSlot = (int[]) (updatedState[3] = new int[1]);
                        int middle = ((int[]) firstState[2])[0];
                        int last = ((int[]) firstState[3])[0];
                        int first = ((int[]) firstState[0])[0];
                        String[] currentNames = (String[]) firstState[1];
                        lastSlot[0] = last;
                        firstSlot[0] = first;
                        updatedState[1] = currentNames;
                        int identityHashCode = System.identityHashCode(this);
                        int seed = middle + ((~(0xe49015c9 | identityHashCode) | 0x1b402a30) * -283 + 1612603028
                                + ~(identityHashCode | 0xffd03ff9) * 283);
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) updatedState[2])[0] = mixed ^ mixed << 5;
                    }
                    // The second block repeats the first with its own cache ids, a reuse window of
                    // 1874 and a different choice of marker slots.
                    Object secondCachedField = ReflectionCache.get(-1344775643);
                    if (secondCachedField == null) {
                        int resolveBase = 139 - Gravity.getAbsoluteGravity(0, 0);
                        char resolveKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int resolveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] memberName = new Object[1];
                        decodeMemberName(nameStart, nameCount, (byte) (nameCount + 1), memberName);
                        secondCachedField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, -1123896482, false, (String) memberName[0], null);
                    }
                    long secondCached = ((Field) secondCachedField).getLong(null);
                    Object[] secondState;
                    secondStateReady: {
                        // -1 means no recorded value and skips straight to rebuilding. Any other
                        // value goes on to the window check.
                        if (secondCached != -1L) {
                            int step = flowState + 71;
                            flowStep = step % 128;
                            int stepParity = step % 2;
                            char[] encodedClass = {};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classLength = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            byte classOffset = (byte) (MotionEvent.axisFromString("") + 90);
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classLength, classOffset, className);
                            Class<?> valueClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_link).substring(0, 4).length()
                                    + 11;
                            byte methodOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.cobrowseRejectBtn).substring(0, 6).codePointAt(0)
                                    - 70);
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodLength, methodOffset, methodName);
                            // The stored long plus 1874 is compared with the reflected current
                            // long. If it is still at least that large, the stored array is
                            // copied.
                            if (secondCached + 1874L >= ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                int stepAfter = flowState + 95;
                                flowStep = stepAfter % 128;
                                int stepAfterParity = stepAfter % 2;
                                Object stateField = ReflectionCache.get(-1342005080);
                                if (stateField == null) {
                                    int resolveBase = (ViewConfiguration.getWindowTouchSlop() >> 8) + 139;
                                    char resolveKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int resolveLength = 5 - Color.blue(0);
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    Object[] memberName = new Object[1];
                                    decodeMemberName(nameStart, nameCount, (byte) nameCount, memberName);
                                    stateField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, -1562883629, false, (String) memberName[0], null);
                                }
                                // This copy shares the stored String[] and copies slots 2 and 3
                                // into fresh int arrays. Slot 0 is regenerated from the inverted
                                // AudioManager mode and then scrambled by the xorshift step.
                                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] middleSlot = (int[]) (secondState[2] = new int[1]);
                                int[] lastSlot = (int[]) (secondState[3] = new int[1]);
                                int storedMiddle = ((int[]) storedState[2])[0];
                                int storedLast = ((int[]) storedState[3])[0];
                                String[] storedNames = (String[]) storedState[1];
                                middleSlot[0] = storedMiddle;
                                lastSlot[0] = storedLast;
                                secondState[1] = storedNames;
                                int invertedMode = ~((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getSystemService("audio"))
                                        .getMode();
                                int seed = -170262673 + (~(0xfc0c8591 | invertedMode) | 0xeee95eeb) * -983
                                        + (~(invertedMode | 0xeee95eeb) | 0x10048110) * 983 + 339134276;
                                int shifted = seed << 13 ^ seed;
                                int mixed = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = mixed ^ mixed << 5;
                                break secondStateReady;
                            }
                        }
                        // Rebuild path for the second block. The class and method names are
                        // decoded with lengths and offsets taken from resource strings and the
                        // package name.
                        char[] encodedClass = {};
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_sc_button).substring(0, 6).codePointAt(0) - 50;
                        byte classOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_quick_reply_content_message)
                                .substring(0, 40).length() - 1);
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classLength, classOffset, className);
                        Class<?> reflectedClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = ExpandableListView.getPackedPositionGroup(0L) + 16;
                        byte methodOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 45);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodLength, methodOffset, methodName);
                        int objectValue = ((Integer) reflectedClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The reflected builder receives the activity-derived int first, 0
                            // second and a fixed int third, which matches the int, int, int
                            // signature passed to ReflectionCache.resolve.
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 339134276;
                            buildArgs[1] = 0;
                            buildArgs[0] = objectValue;
                            Object buildMethod = ReflectionCache.get(-1805538578);
                            if (buildMethod == null) {
                                int resolveBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 139;
                                char resolveKey = (char) View.getDefaultSize(0, 0);
                                int resolveLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] memberName = new Object[1];
                                decodeMemberName(nameStart, nameCount, (byte) nameCount, memberName);
                                buildMethod = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, -2034547819, false, (String) memberName[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            // invoke with a null target calls the static builder, and its result
                            // is cast to the four-slot layout described earlier.
                            secondState = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        Object stateField = ReflectionCache.get(-1342005080);
                        if (stateField == null) {
                            int resolveBase = 139 - View.MeasureSpec.getSize(0);
                            char resolveKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int resolveLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            byte nameStart = (byte) 0;
                            byte nameCount = (byte) nameStart;
                            Object[] memberName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) nameCount, memberName);
                            stateField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, -1562883629, false, (String) memberName[0], null);
                        }
                        ((Field) stateField).set(null, secondState);
                        long currentValue;
                        try {
                            char[] encodedValueClass = {};
                            int valueClassLength = KeyEvent.keyCodeFromString("") + 22;
                            byte valueClassOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(14) - 8);
                            Object[] valueClassName = new Object[1];
                            decodeChars(encodedValueClass, valueClassLength, valueClassOffset, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            char[] encodedValueMethod = {};
                            int valueMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_connection_status_no_connection)
                                    .substring(0, 38).length() - 23;
                            byte valueMethodOffset = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.voice_cobrowseSessionStarting).substring(0, 16)
                                    .length() - 4);
                            Object[] valueMethodName = new Object[1];
                            decodeChars(encodedValueMethod, valueMethodLength, valueMethodOffset, valueMethodName);
                            currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Writing the current long to the field read at the start of this block
                        // restarts its 1874 window.
                        Long boxedValue = currentValue;
                        Object cachedField = ReflectionCache.get(-1344775643);
                        if (cachedField == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int resolveBase = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 138;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char resolveKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int resolveLength = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte nameStart = (byte) 0;
                            byte nameCount = (byte) nameStart;
                            Object[] memberName = new Object[1];
                            decodeMemberName(nameStart, nameCount, (byte) (nameCount + 1), memberName);
                            cachedField = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, -1123896482, false, (String) memberName[0], null);
                        }
                        ((Field) cachedField).set(null, boxedValue);
                    }
                    // Unlike the first block, this block compares slots 3 and 2. Slot 0 is the one
                    // regenerated on each path.
                    int secondLast = ((int[]) secondState[3])[0];
                    int secondMiddle = ((int[]) secondState[2])[0];
                    // With equal slots a fresh array is built from the copied slots and a new slot
                    // 0, and the method returns without calling the reflected method.
                    if (secondMiddle == secondLast) {
                        Object[] updatedState = new Object[4];
                        updatedState[0] = new int[1];
                        int[] middleSlot = (int[]) (updatedState[2] = new int[1]);
                        int[] lastSlot = (int[]) (updatedState[3] = new int[1]);
                        int first = ((int[]) secondState[0])[0];
                        int middle = ((int[]) secondState[2])[0];
                        int last = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        middleSlot[0] = middle;
                        lastSlot[0] = last;
                        updatedState[1] = names;
                        // Casting elapsedRealtime to int keeps only its low 32 bits, so the seed
                        // changes as the clock advances.
                        int masked = ~((int) SystemClock.elapsedRealtime() | 0x10c36287);
                        int seed = first + ((0x1485da7c | masked) * -658 - 2126132790 + (masked | 0x4049878) * 658);
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) updatedState[0])[0] = mixed ^ mixed << 5;
                        return;
                    }
                    List list = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // The same sign extension applies here. For slots 7 and 7 the XOR is 0, but
                    // that case returns earlier, so only unequal pairs reach this call.
                    long mismatchValue = secondLast ^ secondMiddle ^ 0x2fc86f3300000000L;
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = 801664818L;
                        invokeArgs[0] = mismatchValue;
                        byte[] data = reflectionNameData;
                        byte classNameStart = (byte) -data[21];
                        byte classNameBase = (byte) data[37];
                        Object[] className = new Object[1];
                        // A fixed offset of 38 makes decodeReflectionName produce 42 - 38 = 4
                        // bytes for the class name.
                        decodeReflectionName((byte) 38, classNameStart, classNameBase, className);
                        Class<?> mismatchClass = Class.forName((String) className[0]);
                        byte methodNameOffset = (byte) -data[21];
                        byte methodNameBase = (byte) (data[34] - 1);
                        Object[] methodName = new Object[1];
                        decodeReflectionName(methodNameOffset, (byte) (methodNameOffset + 3), methodNameBase, methodName);
                        mismatchClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        invokeFailure = e;
                        break invokeFailed;
                    }
                    Object[] updatedState = new Object[4];
                    updatedState[0] = new int[1];
                    int[] middleSlot = (int[]) (updatedState[2] = new int[1]);
                    int[] lastSlot = (int[]) (updatedState[3] = new int[1]);
                    int first = ((int[]) secondState[0])[0];
                    int middle = ((int[]) secondState[2])[0];
                    int last = ((int[]) secondState[3])[0];
                    String[] currentNames = (String[]) secondState[1];
                    middleSlot[0] = middle;
                    lastSlot[0] = last;
                    updatedState[1] = currentNames;
                    // The inverted smallest screen width in dp, combined with masks, seeds the
                    // xorshift step for the new slot 0.
                    int invertedWidth = ~((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getResources().getConfiguration().smallestScreenWidthDp;
                    int seed = first + (1310017194 + ~(0x13f9db7a | invertedWidth) * 52
                            + (~(0x13d14108 | invertedWidth) | (~(0xfec72585 | invertedWidth) | 0x289a72)) * -52
                            + (~(invertedWidth | 0xec2ebef7) | 0x12c10100) * 52);
                    int shifted = seed << 13 ^ seed;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) updatedState[0])[0] = mixed ^ mixed << 5;
                    return;
                }
                // Unwraps the target method's own exception from the InvocationTargetException so
                // callers see it directly.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            // Exceptions that broke out to failed are unwrapped the same way before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables, including those rethrown above, leave a method
            // that cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string with a digraph cipher over the runtime-mapped alphabet.
    private static void decodeChars(char[] encoded, int length, byte offset, Object[] out) {
        // Maps the alphabet and key through a reflected method, then decodes length chars of
        // encoded two at a time on a keySize-wide grid. An equal pair is only shifted down by
        // offset. Otherwise, a pair in the same column uses a reflected index calculation, a pair
        // in the same row moves each column left by one, and any other pair swaps columns. Finally
        // every char is XORed with one constant, and the string is stored in out[0]. Reflective
        // failures are rethrown through sneakyThrow.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] alphabet = NotificationsActivity.cipherAlphabet;
            Throwable failure;
            failed: {
                // When no alphabet is set, the remapping loop is skipped and the grid is left as
                // it is.
                if (alphabet != null) {
                    int next = decodeFlowState + 89;
                    decodeFlowStep = next % 128;
                    int size;
                    char[] mapped;
                    if (next % 2 == 0) {
                        size = alphabet.length;
                        mapped = new char[size];
                    } else {
                        size = alphabet.length;
                        mapped = new char[size];
                    }
                    // Each alphabet char is sent through the reflected int-to-Character method
                    // into a new array, so the static table keeps its original contents.
                    for (int index = 0; index < size; index++) {
                        int step = decodeFlowState + 123;
                        decodeFlowStep = step % 128;
                        int stepParity = step % 2;
                        char source = alphabet[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(1634657769);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int resolveBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 422;
                                char resolveKey = (char) ((android.os.Process.myTid() >> 22) + 21986);
                                int resolveLength = View.combineMeasuredStates(0, 0) + 5;
                                byte nameCount = (byte) 0;
                                byte nameBase = (byte) nameCount;
                                method = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 1941179538, false, decodeMethodName(nameCount, nameBase, (byte) nameBase),
                                        new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The key is mapped the same way, and the result is used as the grid width in
                // every index calculation below.
                char key = NotificationsActivity.cipherKey;
                char keySize;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.get(1634657769);
                    if (method == null) {
                        int resolveBase = View.MeasureSpec.getSize(0) + 423;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char resolveKey = (char) (21987
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int resolveLength = View.MeasureSpec.getSize(0) + 5;
                        byte nameCount = (byte) 0;
                        byte nameBase = (byte) nameCount;
                        method = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, 1941179538, false, decodeMethodName(nameCount, nameBase, (byte) nameBase), new Class[]{int.class});
                    }
                    keySize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // decoded holds exactly length chars, so encoded must have at least length
                // elements.
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves one char unpaired. With length 7, pairedLength is 6 and
                // decoded[6] = encoded[6] - offset, while indexes 0 to 5 go through the pair
                // logic.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pair decoding runs only when there is at least one full pair. A length of 0 or 1
                // skips straight to the XOR loop.
                if (pairedLength > 1) {
                    int step = decodeFlowStep + 95;
                    decodeFlowState = step % 128;
                    int stepParity = step % 2;
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of identical chars is not looked up in the grid. Each char is
                        // just reduced by offset.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The thirteen arguments repeat the shared DecodeState and
                                // keySize. The later branches read state.firstRow, secondRow,
                                // firstColumn and secondColumn, and this method never assigns them
                                // except through the state object it passes to these reflected
                                // calls.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keySize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keySize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keySize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keySize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-623409923);
                                if (method == null) {
                                    method = ReflectionCache.resolve(MotionEvent.axisFromString("") + 31, (char) KeyEvent.getDeadChar(0, 0),
                                            (android.os.Process.myPid() >> 22) + 5, -938644090, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Rethrows the target's own exception when the reflective call
                                // wraps it, and the wrapper itself otherwise.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the returned column equals state.secondColumn, the first grid
                            // index comes from a second reflected call and the second is computed
                            // directly as row times keySize plus column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keySize;
                                    args[8] = state;
                                    args[7] = (int) keySize;
                                    args[6] = (int) keySize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keySize;
                                    args[2] = (int) keySize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(-208569062);
                                    if (method == null) {
                                        int resolveBase = Color.argb(0, 0, 0, 0) + 321;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char resolveKey = (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 3903);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int resolveLength = (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 6;
                                        byte nameCount = (byte) 0;
                                        byte nameBase = (byte) (nameCount + 1);
                                        method = ReflectionCache.resolve(resolveBase, resolveKey, resolveLength, -515140511, false, decodeMethodName(nameCount, nameBase, (byte) (nameBase - 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * keySize + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row case: adding keySize - 1 modulo keySize moves left one
                                // column and wraps at the edge. With keySize 5, column 0 becomes
                                // (0 + 4) % 5 = 4, so row 1 gives index 1 * 5 + 4 = 9.
                                state.firstColumn = (state.firstColumn + keySize - 1) % keySize;
                                state.secondColumn = (state.secondColumn + keySize - 1) % keySize;
                                int firstIndex = state.firstRow * keySize + state.firstColumn;
                                int secondIndex = state.secondRow * keySize + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle case: each char keeps its row and takes the other's
                                // column. With keySize 5, row 0 column 1 and row 2 column 3 give
                                // indexes 0 * 5 + 3 = 3 and 2 * 5 + 1 = 11.
                                int firstIndex = state.firstRow * keySize + state.secondColumn;
                                int secondIndex = state.secondRow * keySize + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances by a whole pair. Since pairedLength is even, the index never
                        // reaches the unpaired last char.
                        state.index += 2;
                    }
                }
                // The XOR covers all length chars, including the unpaired one, and runs after the
                // grid step.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                // The result is returned through out[0] and not as a return value, which matches
                // how every caller reads it.
                out[0] = new String(decoded);
                return;
            }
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
     * Runs from the static initializer, so the table and key are set before any instance method
     * can call decodeChars.
     */
    static void initCipherTable() {
        cipherAlphabet = new char[]{};
        cipherKey = '\u8e7a';
    }

    /**
     * Forwards to the superclass between counter updates. flowState becomes (flowStep + 7) % 128
     * before the call and (flowStep + 11) % 128 after it.
     */
    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int next = flowStep + 7;
        flowState = next % 128;
        int parity = next % 2;
        super.onPause();
        int nextAfter = flowStep + 11;
        flowState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Forwards to the superclass after setting flowStep to (flowState + 23) % 128. The parity of
     * that sum decides what follows the call.
     */
    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int next = flowState + 23;
        flowStep = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextAfter = flowStep + 65;
        flowState = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets flowStep to (flowState + 83) % 128, then forwards to the superclass. The parity of the
     * sum is checked after the call.
     */
    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int next = flowState + 83;
        flowStep = next % 128;
        int parity = next % 2;
        super.onStart();
        if (parity == 0) {
            int quotient = 37 / 0;
        }
    }

    /**
     * Forwards to the superclass between counter updates. If flowStep is 1 on entry, flowState
     * becomes 96, then flowStep becomes (96 + 101) % 128 = 69.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int zero = 2 % 2;
        int next = flowStep + 95;
        flowState = next % 128;
        int parity = next % 2;
        super.onCreate(bundle);
        int nextAfter = flowState + 101;
        flowStep = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    // Builds a name from the delta-encoded bytes in methodNameData.
    private static String decodeMethodName(int count, byte base, short start) {
        // The output holds count * 4 + 1 bytes. It starts at 120 - base, and each further byte
        // adds the next table entry, read from index 4 - start * 3 onward. With count 2 and start
        // 0, nine bytes are built from entries 4 to 11.
        int position = 3 - start * 3;
        int value = 120 - base;
        byte[] data = methodNameData;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        // The first byte is written before any table read, so count 0 reads no entries and yields
        // a single byte.
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // String(byte[], int) is the deprecated high-byte constructor. With a high byte of
                // 0, each byte is taken as an unsigned char from 0 to 255.
                return new String(result, 0);
            }
            position++;
            value += data[position];
            index = nextIndex;
        }
    }

    // Builds a name from the delta-encoded bytes in reflectionNameData.
    private static void decodeReflectionName(int offset, byte start, short base, Object[] out) {
        // The output length is 42 - offset, so offset must be at most 41. Reading starts at start
        // + 4, and each next byte is the previous value minus the entry minus 4.
        int position = start + 4;
        int value = 114 - base;
        byte[] data = reflectionNameData;
        byte[] result = new byte[42 - offset];
        int last = 41 - offset;
        int index = -1;
        if (data == null) {
            value = position++ + -last - 4;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            // Example: starting at 100, an entry of 3 gives 100 - 3 - 4 = 93. The byte cast keeps
            // only the low eight bits of the running int.
            value = value + -delta - 4;
        }
    }

    // Builds a name from the delta-encoded bytes in memberNameData.
    private static void decodeMemberName(byte start, short count, short base, Object[] out) {
        // The output holds count * 2 + 1 bytes, starting at 101 - base * 3. Reading begins at
        // entry 4 - start * 3, because position is incremented before its first read.
        int position = 3 - start * 3;
        byte[] data = memberNameData;
        int value = 101 - base * 3;
        int last = count * 2;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            // Every call site passes count 0, which writes one byte and returns before any entry
            // is read, so the table's contents affect only calls with a larger count.
            result[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += data[position];
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), which the compiler treats as ending the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no fields or behavior. The static initializer only constructs it once.
     */
    public static final class InitTrigger {
        private InitTrigger() {
        }

        /**
         * The byte argument is ignored. This public constructor only delegates to the private one.
         */
        public /* synthetic */ InitTrigger(byte unused) {
            this();
        }
    }
}
