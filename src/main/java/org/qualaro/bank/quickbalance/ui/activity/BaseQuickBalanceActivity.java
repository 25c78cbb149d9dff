/*
 * Gives quick-balance screens a shared activity base that reacts to a balance policy: registering
 * asks the policy for a balance, logoff and unregistration finish the screen, and error and
 * progress callbacks toggle the progress indicator on the UI thread. When the base context is
 * attached, two timed blocks each either reuse a state array cached in a static field or rebuild
 * it through reflectively resolved methods. Each block then compares two integers inside that
 * state and, on a mismatch, passes their XOR to a reflectively found static method. The private
 * decoders turn the static byte and char tables into the class, method and field names those
 * reflective lookups need. Every lifecycle and callback method steps two static counters that stay
 * in 0..127.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.IndexHolder;
import app.reflect.ReflectionCache;
import app.reflect.MapReadyCallback;
import app.reflect.BaseActivity;
import app.reflect.QuickBalanceView;
import app.reflect.QuickBalancePolicy;

import org.qualaro.bank.R;

/**
 * Subclasses inherit final reactions to registration, logoff, unregistration and progress, and
 * they may override the non-final ones: the error callback and the three data callbacks, which do
 * nothing here beyond stepping the counters.
 */
public abstract class BaseQuickBalanceActivity extends BaseActivity
    implements QuickBalanceView
{

    /**
     * Byte table read by decodeMethodName, which adds each entry after the first output byte to
     * the running value.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED;
    /**
     * Counters stepped only by decodeString; each write is a sum taken mod 128, so from their
     * starting values they stay in 0..127.
     */
    private static int decodeSequence;
    private static int decodeCheckpoint;
    /**
     * Delta table read by decodeReflectName, which adds each entry minus 4 to the running byte.
     */
    private static final byte[] REFLECT_NAME_DATA;
    private static final int REFLECT_NAME_SEED;
    /**
     * Table read by decodeFieldName, which subtracts each entry from the running byte; every call
     * site here asks for a one-character name, so those calls never read it.
     */
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_SEED;
    /**
     * Counters stepped by the lifecycle, callback and attachBaseContext code; each assignment
     * takes a value in 0..127 plus a small positive constant mod 128, so both stay in 0..127.
     */
    private static int sequence;
    private static int checkpoint;
    /**
     * Character table sliced by decodeString after each character has been passed through a
     * reflectively resolved mapping; when null, the raw table is sliced instead.
     */
    private static char[] encodedChars;

    /**
     * Static initialisation runs before any static method of the class, so the decoders always see
     * these tables and the counters always start at 0 and 1.
     */
    static
    {
        METHOD_NAME_SEED = 14;
        decodeSequence = 0;
        decodeCheckpoint = 1;
        REFLECT_NAME_DATA = new byte[]{};
        REFLECT_NAME_SEED = 165;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SEED = 81;
        sequence = 0;
        checkpoint = 1;
        encodedChars = new char[]{};
    }

    /**
     * Passes a fixed key, this activity and true to the policy's getBalance.
     */
    @Override
    public final void onRegistered()
    {
        int zero = 2 % 2;
        int step = sequence + 81;
        checkpoint = step % 128;
        int parity = step % 2;
        QuickBalancePolicy.getBalance("MOBILE:QZ_SETUP", this, true);
        int nextStep = checkpoint + 39;
        sequence = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Ends the screen on logoff and, unlike onUnregistered, leaves the policy state untouched.
     */
    @Override
    public final void onLogoff()
    {
        int zero = 2 % 2;
        int step = checkpoint + 27;
        sequence = step % 128;
        int parity = step % 2;
        finish();
        if (parity != 0)
        {
            int unused = 8 / 0;
        }
    }

    /**
     * Both paths clear the policy state first and then finish the activity.
     */
    @Override
    public final void onUnregistered()
    {
        int zero = 2 % 2;
        int step = checkpoint + 27;
        sequence = step % 128;
        if (step % 2 != 0)
        {
            QuickBalancePolicy.clearState();
            finish();
            int unused = 27 / 0;
        } else
        {
            QuickBalancePolicy.clearState();
            finish();
        }
    }

    /**
     * runOnUiThread runs the hide at once when called on the UI thread and otherwise posts it, so
     * from a worker thread showError may run before the indicator is hidden. Not final, so a
     * subclass can change how errors are shown.
     */
    @Override
    public void onError(SBGError error)
    {
        int zero = 2 % 2;
        runOnUiThread(() -> BaseActivity.setProgressVisible(false, this, null));
        showError(error);
        int step = sequence + 107;
        checkpoint = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * The message is resolved on the calling thread, so an invalid resource id throws here rather
     * than on the UI thread; only the show with that text is posted.
     */
    @Override
    public final void onProgress(int messageResId)
    {
        int zero = 2 % 2;
        String message = getString(messageResId);
        runOnUiThread(() -> BaseActivity.setProgressVisible(true, this, message));
        int step = checkpoint + 123;
        sequence = step % 128;
        int parity = step % 2;
    }

    /**
     * Calls super first so the context is in place, then runs two similar blocks. Each block reads
     * a stored time from a static long field, where -1 means none. If a time is stored and still
     * within its window of a reading from a reflectively named no-argument static method, the
     * cached state array is copied and one slot refreshed. Otherwise the state is rebuilt and
     * saved, and the current reading is saved as the new time. Any failure leaves unchecked
     * through rethrow.
     */
    @Override
    public void attachBaseContext(Context context)
    {
        try
        {
            int zero = 2 % 2;
            super.attachBaseContext(context);
            // Handle for the static long field holding the first block's stored time; it is
            // fetched from the cache by key and resolved on a miss.
            Object firstCheckTimeField = ReflectionCache.get(718104500);
            if (firstCheckTimeField == null)
            {
                // A positive scroll friction makes second 0 and a positive zoom-controls timeout
                // makes third 5.
                int first = 194 - (android.os.Process.myTid() >> 22);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char second = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int third = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                byte start = (byte) -1;
                byte next = (byte) (start + 1);
                Object[] name = new Object[1];
                // With positionKey -1, lengthKey 0 and valueKey 0, the decoder writes one byte and
                // never reads its table.
                decodeFieldName(start, next, (byte) next, name);
                firstCheckTimeField = ReflectionCache.resolve(first, second, third, 941067983, false, (String) name[0], null);
            }
            // getLong(null) reads a static field, so the resolved handle must name a static long
            // field or this throws.
            long firstCheckTime = ((Field) firstCheckTimeField).getLong(null);
            Throwable firstFailure;
            // Breaking out of firstCheck lands at the final unwrapping, which rethrows
            // firstFailure or its cause.
            firstCheck:
            {
                Object[] firstState;
                // The cached path (by break) and the rebuild path (by falling through) both leave
                // this block with firstState assigned.
                firstStateReady:
                {
                    // A stored -1 skips the cached path and forces a rebuild.
                    if (firstCheckTime != -1L)
                    {
                        int step = sequence + 11;
                        checkpoint = step % 128;
                        int parity = step % 2;
                        int[] timeClassParams = {};
                        byte[] timeClassMask = {};
                        Object[] timeClassName = new Object[1];
                        decodeString(timeClassParams, timeClassMask, false, timeClassName);
                        // The clock's class and method names are decoded on every call; the method
                        // is looked up as a declared no-argument method, invoked statically, and
                        // its Long result unboxed.
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int[] timeMethodParams = {};
                        byte[] timeMethodMask = {};
                        Object[] timeMethodName = new Object[1];
                        decodeString(timeMethodParams, timeMethodMask, true, timeMethodName);
                        if (firstCheckTime + 4611686018427387803L
                                >= ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue())
                        {
                            int nextStep = checkpoint + 67;
                            sequence = nextStep % 128;
                            int nextParity = nextStep % 2;
                            // Handle for the static Object[] field that holds the first block's
                            // cached state.
                            Object stateField = ReflectionCache.get(715333937);
                            if (stateField == null)
                            {
                                // lastIndexOf on an empty string gives -1, complexToFloat(0) gives
                                // 0 and resolveSize(0, 0) gives 0, so the triple is 194, 0, 5.
                                int first = TextUtils.lastIndexOf("", '0', 0) + 195;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char second = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int third = View.resolveSize(0, 0) + 5;
                                byte start = (byte) -1;
                                byte next = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeFieldName(start, next, (byte) (next + 1), name);
                                stateField = ReflectionCache.resolve(first, second, third, 947505226, false, (String) name[0], null);
                            }
                            // In the cached array, slots 0 and 3 hold one-element int arrays and
                            // slot 1 holds a String array.
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            // A fresh array is built instead of editing the cached one, so the
                            // static field keeps its contents; slots 0 and 3 receive copies of the
                            // cached ints, while slot 1 shares the same String array reference.
                            firstState = new Object[4];
                            int[] stateFirst = (int[]) (firstState[0] = new int[1]);
                            firstState[2] = new int[1];
                            int[] stateLast = (int[]) (firstState[3] = new int[1]);
                            int lastValue = ((int[]) cachedState[3])[0];
                            int firstValue = ((int[]) cachedState[0])[0];
                            String[] names = (String[]) cachedState[1];
                            ((int[]) stateLast)[0] = lastValue;
                            ((int[]) stateFirst)[0] = firstValue;
                            firstState[1] = names;
                            // Slot 2 is refreshed from this activity's identity hash, combined
                            // with fixed masks and multipliers and then passed through the
                            // xorshift steps.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int mixed = -1801070300 + (~(0xffbffbf6 | identityHashCode) | ~(0xf4dfed8d | inverted)) * 920
                                    + (0x400409 | ~(0xcb305af6 | inverted)) * 920 + (~(identityHashCode | 0xf4dfed8d)
                                    | (~(0xffbffbf6 | inverted) | ~(0xcb705eff | identityHashCode))) * 920 + 628772164;
                            // xorshift scramble of the mixed value
                            int shifted = mixed << 13 ^ mixed;
                            // Each xorshift step (left 13, unsigned right 17, left 5) is
                            // invertible on 32 bits, so distinct mixed values always give distinct
                            // results.
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) firstState[2])[0] = folded ^ folded << 5;
                            int finalStep = sequence + 89;
                            checkpoint = finalStep % 128;
                            if (finalStep % 2 == 0)
                            {
                                int one = 4 / 4;
                            }
                            // Skips the rebuild and continues at the comparison with the copied
                            // state.
                            break firstStateReady;
                        }
                    }
                    // Rebuild path, reached when no time is stored or the window has passed: a
                    // reflectively named static method that takes an Object is called with this
                    // activity and must return an Integer.
                    int[] hashClassParams = {};
                    byte[] hashClassMask = {0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1};
                    Object[] hashClassName = new Object[1];
                    decodeString(hashClassParams, hashClassMask, true, hashClassName);
                    Class<?> hashSource = Class.forName((String) hashClassName[0]);
                    int[] hashMethodParams = {};
                    byte[] hashMethodMask = {};
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodParams, hashMethodMask, false, hashMethodName);
                    // getMethod finds only public methods, while the clock lookup uses
                    // getDeclaredMethod, which also finds non-public methods declared on that
                    // class.
                    int hashValue = ((Integer) hashSource.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object seed;
                    try
                    {
                        // A cached one-int constructor is invoked with a fixed argument to make
                        // the seed; any failure, including one thrown inside the constructor, is
                        // kept in firstFailure and handled by the final unwrapping.
                        Object[] args = {1730155455};
                        Object constructor = ReflectionCache.get(-544328540);
                        seed = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve(189 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.blue(0),
                                KeyEvent.keyCodeFromString("") + 5, -850076193, false, null, new Class[]{int.class})
                                : constructor)).newInstance(args);
                    }
                    catch (Throwable thrown)
                    {
                        firstFailure = thrown;
                        break firstCheck;
                    }
                    // The hash, the seed and a fixed value go to MapReadyCallback.build, whose
                    // result becomes the state compared below.
                    firstState = MapReadyCallback.build(hashValue, seed, 628772164);
                    Object stateField = ReflectionCache.get(715333937);
                    if (stateField == null)
                    {
                        // getMirror leaves '0' unchanged (48), indexOf on empty strings gives 0
                        // and the fling velocity shifted right by 16 gives 0, so this resolves the
                        // same key as the cached path with 194, 0, 5.
                        int first = AndroidCharacter.getMirror('0') + 146;
                        char second = (char) TextUtils.indexOf("", "", 0, 0);
                        int third = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeFieldName(start, next, (byte) (next + 1), name);
                        stateField = ReflectionCache.resolve(first, second, third, 947505226, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, firstState);
                    // The new state is stored before the time, so a clock failure here leaves the
                    // old stored time in place next to a fresh state.
                    long now;
                    try
                    {
                        int[] timeClassParams = {};
                        byte[] timeClassMask = {};
                        Object[] timeClassName = new Object[1];
                        decodeString(timeClassParams, timeClassMask, false, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int[] timeMethodParams = {};
                        byte[] timeMethodMask = {};
                        Object[] timeMethodName = new Object[1];
                        decodeString(timeMethodParams, timeMethodMask, true, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    }
                    catch (Exception thrown)
                    {
                        // A clock failure becomes a bare RuntimeException, which drops the
                        // original exception and its message.
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; for a static long field, reflection
                    // unboxes it again.
                    Long nowValue = now;
                    Object storedTimeField = ReflectionCache.get(718104500);
                    if (storedTimeField == null)
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int first = 195 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char second = (char) (android.os.Process.getGidForName("") + 1);
                        int third = 4 - ExpandableListView.getPackedPositionChild(0L);
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeFieldName(start, next, (byte) next, name);
                        storedTimeField = ReflectionCache.resolve(first, second, third, 941067983, false, (String) name[0], null);
                    }
                    ((Field) storedTimeField).set(null, nowValue);
                }
                // First comparison: slots 0 and 3 must hold equal ints; the copy and the build
                // both fill them.
                int expected = ((int[]) firstState[0])[0];
                int actual = ((int[]) firstState[3])[0];
                Throwable secondFailure;
                // Breaking out of secondCheck lands at the unwrapping of secondFailure; otherwise
                // the rest exits by one of the two returns, by breaking out of firstCheck, or by
                // an exception.
                secondCheck:
                {
                    if (actual == expected)
                    {
                        // Match: a new array copies slots 0, 1 and 3 and gets slot 2 from the old
                        // slot 2 mixed with the screen density.
                        Object[] verifiedState = new Object[4];
                        int[] verifiedFirst = (int[]) (verifiedState[0] = new int[1]);
                        verifiedState[2] = new int[1];
                        int[] verifiedLast = (int[]) (verifiedState[3] = new int[1]);
                        int mixSeed = ((int[]) firstState[2])[0];
                        int lastValue = ((int[]) firstState[3])[0];
                        int firstValue = ((int[]) firstState[0])[0];
                        String[] names = (String[]) firstState[1];
                        ((int[]) verifiedLast)[0] = lastValue;
                        ((int[]) verifiedFirst)[0] = firstValue;
                        verifiedState[1] = names;
                        // currentApplication is invoked with a null argument array, which
                        // reflection treats as no arguments; the application's configuration
                        // supplies densityDpi.
                        int densityDpi = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().densityDpi;
                        int mixed = mixSeed + ((~(0xd0d5e5ff | densityDpi) | 0x1005217a) * 501 - 1732225598
                                + ~(~densityDpi | 0xd0d5e5ff) * 501);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) verifiedState[2])[0] = folded ^ folded << 5;
                    } else
                    {
                        // Mismatch: the names are copied into a local list, then the two ints are
                        // reported.
                        List list = new ArrayList<>();
                        String[] names = (String[]) firstState[1];
                        if (names != null)
                        {
                            for (int index = 0; index < names.length; index++)
                            {
                                list.add(names[index]);
                            }
                        }
                        // expected ^ actual is an int and is sign-extended before the long XOR.
                        // For example, 5 and 3 give 6, so report is 0x18032d7600000006; a negative
                        // int XOR would also flip all upper 32 bits.
                        long report = expected ^ actual ^ 0x18032d7600000000L;
                        int step = checkpoint + 91;
                        sequence = step % 128;
                        if (step % 2 != 0)
                        {
                            int two = 2 % 3;
                        }
                        try
                        {
                            // The reporter receives the report first and a fixed long second.
                            Object[] args = new Object[2];
                            args[1] = 402861428L;
                            args[0] = report;
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] className = new Object[1];
                            // With valueKey 0, lengthKey 0 and positionKey 5, decodeReflectName
                            // builds a seven-byte class name whose deltas start at table index 4.
                            decodeReflectName(start, next, (byte) (next + 5), className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte methodStart = (byte) 13;
                            byte methodNext = (byte) (methodStart >>> 2);
                            Object[] methodName = new Object[1];
                            // valueKey 13, lengthKey 3 and positionKey 2 give length 7 - 3 * 2 =
                            // 1, so a one-byte name is built without reading the table.
                            decodeReflectName(methodStart, methodNext, (byte) (methodNext - 1), methodName);
                            // Looked up with getMethod as a public static (long, long) method; an
                            // exception thrown inside it arrives wrapped and is unwrapped at the
                            // end.
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            secondFailure = thrown;
                            break secondCheck;
                        }
                        // After a successful report, the same copy-and-mix as in the match branch
                        // runs, this time seeded with a stream volume instead of density.
                        Object[] verifiedState = new Object[4];
                        int[] verifiedFirst = (int[]) (verifiedState[0] = new int[1]);
                        verifiedState[2] = new int[1];
                        int[] verifiedLast = (int[]) (verifiedState[3] = new int[1]);
                        int mixSeed = ((int[]) firstState[2])[0];
                        int lastValue = ((int[]) firstState[3])[0];
                        int firstValue = ((int[]) firstState[0])[0];
                        String[] namesCopy = (String[]) firstState[1];
                        ((int[]) verifiedLast)[0] = lastValue;
                        ((int[]) verifiedFirst)[0] = firstValue;
                        verifiedState[1] = namesCopy;
                        // getSystemService("audio") returns the AudioManager, and stream 3 is its
                        // music stream.
                        int streamVolume = ((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getSystemService("audio"))
                                .getStreamVolume(3);
                        int inverted = ~streamVolume;
                        int mixed = mixSeed + (-86911228 + (~(0x1488ca7c | streamVolume) | 0x2ba6f108) * 672
                                + (~(streamVolume | 0x2ba6f108) | ~(0xeb773583 | inverted)) * -672
                                + (~(0xd4590ef7 | inverted) | 0x2b263100) * 672);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) verifiedState[2])[0] = folded ^ folded << 5;
                    }
                    // Second block: the same pattern with its own time field, its own cached-state
                    // field and a window of 1885 in the clock's units.
                    Object secondTimeField = ReflectionCache.get(-1344775643);
                    if (secondTimeField == null)
                    {
                        // The double-tap timeout shifted right by 16 is 0, indexOf on empty
                        // strings is 0 and a positive scroll friction makes third 5, giving 139,
                        // 0, 5.
                        int first = 139 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char second = (char) TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int third = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        byte start = (byte) -1;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeFieldName(start, next, (byte) (next + 1), name);
                        secondTimeField = ReflectionCache.resolve(first, second, third, -1123896482, false, (String) name[0], null);
                    }
                    // As in the first block, -1 means no stored time.
                    long secondCheckTime = ((Field) secondTimeField).getLong(null);
                    Object[] secondState;
                    secondStateReady:
                    {
                        if (secondCheckTime != -1L)
                        {
                            int[] timeClassParams = {};
                            byte[] timeClassMask = {};
                            Object[] timeClassName = new Object[1];
                            decodeString(timeClassParams, timeClassMask, false, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int[] timeMethodParams = {};
                            byte[] timeMethodMask = {};
                            Object[] timeMethodName = new Object[1];
                            decodeString(timeMethodParams, timeMethodMask, true, timeMethodName);
                            // Cached path while stored time plus 1885 is at least the reading; a
                            // stored 10000 stays valid through a reading of 11885 and expires at
                            // 11886.
                            if (secondCheckTime + 1885L >= ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue())
                            {
                                int step = sequence + 27;
                                checkpoint = step % 128;
                                int parity = step % 2;
                                Object stateField = ReflectionCache.get(-1342005080);
                                if (stateField == null)
                                {
                                    // The long-press timeout shifted by 16 gives 0, converting 0
                                    // quarter-seconds gives 0.0 and a positive elapsed realtime
                                    // makes third 5, so the triple is 139, 0, 5.
                                    int first = 139 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char second = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int third = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeFieldName(start, next, (byte) next, name);
                                    stateField = ReflectionCache.resolve(first, second, third, -1562883629, false, (String) name[0], null);
                                }
                                // This block copies slots 1, 2 and 3 and recomputes slot 0, the
                                // reverse of the first block, because its comparison reads slots 2
                                // and 3.
                                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] stateMix = (int[]) (secondState[2] = new int[1]);
                                int[] stateLast = (int[]) (secondState[3] = new int[1]);
                                int mixValue = ((int[]) cachedState[2])[0];
                                int lastValue = ((int[]) cachedState[3])[0];
                                String[] names = (String[]) cachedState[1];
                                ((int[]) stateMix)[0] = mixValue;
                                ((int[]) stateLast)[0] = lastValue;
                                secondState[1] = names;
                                // Slot 0 starts from the length of the first seven characters of a
                                // string resource plus a constant. substring(0, 7) throws when the
                                // string is shorter; otherwise the length is always 7, giving
                                // 2085162073.
                                int labelLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.lp_appointment_confirm_button)
                                        .substring(0, 7).length() + 2085162066;
                                int inverted = ~labelLength;
                                int mixed = -256628022 + (labelLength | 0xd962a8d4) * 140 + (~(0xd962a8d4 | inverted) | 0x2285522a) * -280
                                        + (~(labelLength | 0xdd7aadd5) | (~(0x3ba772ae | inverted) | 0xc0408850)) * 140 - 709857238;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = folded ^ folded << 5;
                                // Continues at the second comparison with the copied state.
                                break secondStateReady;
                            }
                        }
                        // Rebuild path: the identity hash, obtained as in the first block, goes to
                        // a cached static method of three ints called with the hash, 0 and a fixed
                        // value, and its Object[] result becomes the state.
                        int[] hashClassParams = {};
                        byte[] hashClassMask = {0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1};
                        Object[] hashClassName = new Object[1];
                        decodeString(hashClassParams, hashClassMask, true, hashClassName);
                        Class<?> hashSource = Class.forName((String) hashClassName[0]);
                        int[] hashMethodParams = {};
                        byte[] hashMethodMask = {};
                        Object[] hashMethodName = new Object[1];
                        decodeString(hashMethodParams, hashMethodMask, false, hashMethodName);
                        int hashValue = ((Integer) hashSource.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try
                        {
                            Object[] args = new Object[3];
                            args[2] = -709857238;
                            args[1] = 0;
                            args[0] = hashValue;
                            Object factory = ReflectionCache.get(-1805538578);
                            if (factory == null)
                            {
                                // combineMeasuredStates(0, 0) is 0, indexOf of '0' in an empty
                                // string is -1 and indexOf of two empty strings is 0, so the
                                // triple is 139, 0, 5.
                                int first = View.combineMeasuredStates(0, 0) + 139;
                                char second = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                int third = TextUtils.indexOf("", "") + 5;
                                byte start = (byte) -1;
                                byte next = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeFieldName(start, next, (byte) next, name);
                                factory = ReflectionCache.resolve(first, second, third, -2034547819, false, (String) name[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            // Invoking with a null receiver requires the resolved method to be
                            // static.
                            secondState = (Object[]) ((Method) factory).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            // A failure in this factory goes to firstFailure, so it leaves through
                            // the outer unwrapping rather than through secondCheck's.
                            firstFailure = thrown;
                            break firstCheck;
                        }
                        Object stateField = ReflectionCache.get(-1342005080);
                        if (stateField == null)
                        {
                            // The double-tap timeout shifted by 16 is 0 for both first and second,
                            // and lastIndexOf on an empty string gives -1, so this matches the
                            // cached-path lookup of the same key.
                            int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 139;
                            char second = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int third = TextUtils.lastIndexOf("", '0', 0) + 6;
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeFieldName(start, next, (byte) next, name);
                            stateField = ReflectionCache.resolve(first, second, third, -1562883629, false, (String) name[0], null);
                        }
                        ((Field) stateField).set(null, secondState);
                        // The state is stored before the time, as in the first block.
                        long now;
                        try
                        {
                            int[] timeClassParams = {};
                            byte[] timeClassMask = {};
                            Object[] timeClassName = new Object[1];
                            decodeString(timeClassParams, timeClassMask, false, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int[] timeMethodParams = {};
                            byte[] timeMethodMask = {};
                            Object[] timeMethodName = new Object[1];
                            decodeString(timeMethodParams, timeMethodMask, true, timeMethodName);
                            now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        }
                        catch (Exception thrown)
                        {
                            throw new RuntimeException();
                        }
                        Long nowValue = now;
                        Object storedTimeField = ReflectionCache.get(-1344775643);
                        if (storedTimeField == null)
                        {
                            int first = TextUtils.getOffsetBefore("", 0) + 139;
                            char second = (char) KeyEvent.getDeadChar(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int third = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeFieldName(start, next, (byte) (next + 1), name);
                            storedTimeField = ReflectionCache.resolve(first, second, third, -1123896482, false, (String) name[0], null);
                        }
                        ((Field) storedTimeField).set(null, nowValue);
                    }
                    // Second comparison: slots 2 and 3 must hold equal ints.
                    int secondLast = ((int[]) secondState[3])[0];
                    int secondMix = ((int[]) secondState[2])[0];
                    if (secondMix == secondLast)
                    {
                        int step = checkpoint + 3;
                        sequence = step % 128;
                        int parity = step % 2;
                        // Match: slots 1, 2 and 3 are copied and slot 0 becomes the old slot 0
                        // mixed with the identity hash.
                        Object[] verifiedState = new Object[4];
                        verifiedState[0] = new int[1];
                        int[] verifiedMix = (int[]) (verifiedState[2] = new int[1]);
                        int[] verifiedLast = (int[]) (verifiedState[3] = new int[1]);
                        int mixSeed = ((int[]) secondState[0])[0];
                        int mixValue = ((int[]) secondState[2])[0];
                        int lastValue = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        ((int[]) verifiedMix)[0] = mixValue;
                        ((int[]) verifiedLast)[0] = lastValue;
                        verifiedState[1] = names;
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int mixed = mixSeed + (966944830 + (~(0xcd38fa57 | identityHashCode) | 0x10840020
                                | ~(0xe24315da | identityHashCode)) * -754
                                + (~(0xef7bffdf | identityHashCode) | ~(0xf2c715fa | inverted)) * -754
                                + (inverted | 0xcd38fa57) * 754);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) verifiedState[0])[0] = folded ^ folded << 5;
                        // Normal exit when both comparisons pass; nothing below runs.
                        return;
                    }
                    // Mismatch: the names are copied into a local list, then the two ints are
                    // reported as in the first block, with a different constant in the upper half.
                    List list = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null)
                    {
                        int step = checkpoint + 65;
                        sequence = step % 128;
                        int parity = step % 2;
                        for (int index = 0; index < names.length; index++)
                        {
                            list.add(names[index]);
                        }
                    }
                    // secondLast ^ secondMix is an int that is sign-extended; for example, 7 and 2
                    // give 5, so report is 0x24d0927100000005.
                    long report = secondLast ^ secondMix ^ 0x24d0927100000000L;
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = 617648752L;
                        args[0] = report;
                        byte start = (byte) 0;
                        byte next = (byte) (start + 1);
                        Object[] className = new Object[1];
                        // valueKey 0, lengthKey 1 and positionKey 2 give a five-byte class name
                        // whose deltas start at table index 10.
                        decodeReflectName(start, next, (byte) (next + 1), className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte methodStart = (byte) 11;
                        byte methodNext = (byte) (methodStart & 7);
                        Object[] methodName = new Object[1];
                        // valueKey 11, lengthKey 3 (11 & 7) and positionKey 0 give a one-byte
                        // method name, so the table is not read.
                        decodeReflectName(methodStart, methodNext, (byte) (methodNext - 3), methodName);
                        reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    }
                    catch (Throwable thrown)
                    {
                        secondFailure = thrown;
                        break secondCheck;
                    }
                    // After a successful report, slot 0 is refreshed from the identity hash
                    // through a different mix before returning.
                    Object[] verifiedState = new Object[4];
                    verifiedState[0] = new int[1];
                    int[] verifiedMix = (int[]) (verifiedState[2] = new int[1]);
                    int[] verifiedLast = (int[]) (verifiedState[3] = new int[1]);
                    int mixSeed = ((int[]) secondState[0])[0];
                    int mixValue = ((int[]) secondState[2])[0];
                    int lastValue = ((int[]) secondState[3])[0];
                    String[] namesCopy = (String[]) secondState[1];
                    ((int[]) verifiedMix)[0] = mixValue;
                    ((int[]) verifiedLast)[0] = lastValue;
                    verifiedState[1] = namesCopy;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int masked = ~(inverted | 0xe99f11e9);
                    int mixed = mixSeed + (-61136342 + (~(0xd494f666 | inverted) | 0x290b0189 | ~(0x1660ee16 | inverted)
                            | ~(0xebff19f9 | identityHashCode)) * -84
                            + (~(identityHashCode | 0x1660ee16) | 0x2b6b0999 | masked) * -84 + (0x1400e606 | masked) * 84);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) verifiedState[0])[0] = folded ^ folded << 5;
                    return;
                }
                // Reflection wraps exceptions thrown by an invoked method or constructor; throwing
                // the cause surfaces the original, and a throwable without a cause is rethrown as
                // is.
                Throwable cause = secondFailure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw secondFailure;
            }
            // Same unwrapping for every failure routed to firstFailure.
            Throwable cause = firstFailure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw firstFailure;
        }
        catch (Throwable undeclared)
        {
            // rethrow always throws, so this throw only satisfies the compiler; checked exceptions
            // leave the method without being declared.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the shared character table using the given offset, length, shift and rotation.
    private static void decodeString(int[] params, byte[] mask, boolean reverse, Object[] out)
    {
        // params must hold at least four ints (offset, length, shift, rotation), and mask, when
        // non-null, at least length entries. The steps run in a fixed order: map the whole table,
        // slice, transform by mask, rotate, reverse, shift.
        try
        {
            int zero = 2 % 2;
            // The holder carries the mask loop's index so that the reflective advance call can
            // update it.
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = BaseQuickBalanceActivity.encodedChars;
            // Every table character is mapped, not just the slice, so the work grows with the
            // table rather than with length.
            if (chars != null)
            {
                int step = decodeSequence + 109;
                decodeCheckpoint = step % 128;
                int count;
                char[] decoded;
                if (step % 2 == 0)
                {
                    count = chars.length;
                    decoded = new char[count];
                } else
                {
                    count = chars.length;
                    decoded = new char[count];
                }
                int index = 0;
                while (index < count)
                {
                    char current = chars[index];
                    char charValue;
                    try
                    {
                        Object[] args = {(int) current};
                        // One-int mapping method returning Character; on a miss, the triple
                        // evaluates to 35, 38826 and 5, since lastIndexOf and indexOf on an empty
                        // string give -1 and combineMeasuredStates(0, 0) gives 0.
                        Object cached = ReflectionCache.get(460505086);
                        if (cached == null)
                        {
                            cached = ReflectionCache.resolve(34 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.indexOf("", '0') + 38827),
                                    5 - View.combineMeasuredStates(0, 0), 162027141, false, "", new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    }
                    catch (Throwable thrown)
                    {
                        // Unwraps the reflective wrapper so the mapping's own exception escapes;
                        // rethrow later makes it unchecked.
                        Throwable cause = thrown.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = charValue;
                    index++;
                    int nextStep = decodeSequence + 49;
                    decodeCheckpoint = nextStep % 128;
                    int parity = nextStep % 2;
                }
                chars = decoded;
            }
            char[] result = new char[length];
            // Throws if offset or length is negative or if offset + length exceeds the table
            // length.
            System.arraycopy(chars, offset, result, 0, length);
            // Each character is transformed by one of two methods chosen by its mask entry; both
            // receive the current character and the previous output character, so each output
            // depends on the one before, starting from the zero character.
            if (mask != null)
            {
                char[] masked = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length)
                {
                    Throwable failure;
                    decodeChar:
                    {
                        if (mask[holder.index] == 1)
                        {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // Method for mask value 1; on a miss, PointF.length(0, 0) is 0 and
                                // rgb(0, 0, 0) packs to 0xFF000000, so first is 403 and second is
                                // 61421.
                                Object cached = ReflectionCache.get(-2114836422);
                                if (cached == null)
                                {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int first = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 403;
                                    char second = (char) (Color.rgb(0, 0, 0) + 16838637);
                                    int third = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                    byte start = (byte) 0;
                                    byte next = (byte) start;
                                    // decodeMethodName(0, 0, 0) writes a single byte, so its table
                                    // is not read.
                                    cached = ReflectionCache.resolve(first, second, third, -1826045631, false, decodeMethodName(start, next, (byte) next),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break decodeChar;
                            }
                            masked[position] = charValue;
                        } else
                        {
                            // Any mask value other than 1 selects the second method.
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.get(-1234852823);
                                if (cached == null)
                                {
                                    // getBitsPerPixel for format 0 gives -1 and getMirror('0') is
                                    // 48, so the triple is 50, 0, 5.
                                    cached = ReflectionCache.resolve(ImageFormat.getBitsPerPixel(0) + 51, (char) TextUtils.indexOf("", ""),
                                            AndroidCharacter.getMirror('0') - 43, -1530966702, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break decodeChar;
                            }
                            masked[position] = charValue;
                        }
                        // The output just written becomes the previous character for the next
                        // position.
                        previous = masked[holder.index];
                        try
                        {
                            // Only this reflective call, which receives the holder twice, advances
                            // the index; continue then restarts the loop with the new index.
                            Object[] args = {holder, holder};
                            Object cached = ReflectionCache.get(858920142);
                            if (cached == null)
                            {
                                int first = 358 - View.combineMeasuredStates(0, 0);
                                char second = (char) (View.resolveSizeAndState(0, 0, 0) + 37882);
                                int third = Color.green(0) + 5;
                                byte start = (byte) 0;
                                byte next = (byte) (start + 1);
                                // decodeMethodName(0, 1, 0) also writes one byte, from a different
                                // start value.
                                cached = ReflectionCache.resolve(first, second, third, 568917429, false, decodeMethodName(start, next, (byte) (next - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                        }
                    }
                    // Reached only when a transform or the advance call failed.
                    Throwable cause = failure.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw failure;
                }
                result = masked;
            }
            // Left rotation: with length 5 and rotation 2, abcde becomes cdeab; a rotation above
            // length makes split negative, and arraycopy throws.
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reverses the whole result.
            if (reverse)
            {
                int step = decodeCheckpoint + 75;
                decodeSequence = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length)
                {
                    reversed[holder.index] = result[length - holder.index - 1];
                    holder.index++;
                }
                result = reversed;
            }
            // Subtracts shift from each character from the start index onward; the start is 1 when
            // the counter step is odd and 0 otherwise. With shift 3, a d becomes an a.
            if (shift > 0)
            {
                int step = decodeCheckpoint + 73;
                decodeSequence = step % 128;
                if (step % 2 != 0)
                {
                    holder.index = 1;
                } else
                {
                    holder.index = 0;
                }
                while (holder.index < length)
                {
                    result[holder.index] = (char) (result[holder.index] - params[2]);
                    holder.index++;
                }
            }
            // new String(char[]) copies the array, so later changes to result cannot alter the
            // output.
            out[0] = new String(result);
        }
        catch (Throwable undeclared)
        {
            // Checked failures leave unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Delegates to the superclass and only steps the counters around that call.
     */
    @Override
    public void onPause()
    {
        int zero = 2 % 2;
        int step = checkpoint + 9;
        sequence = step % 128;
        int parity = step % 2;
        super.onPause();
        int nextStep = sequence + 29;
        checkpoint = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Delegates to the superclass; the counter steps around it do not change what it does.
     */
    @Override
    public void onResume()
    {
        int zero = 2 % 2;
        int step = sequence + 35;
        checkpoint = step % 128;
        int parity = step % 2;
        super.onResume();
        int nextStep = checkpoint + 67;
        sequence = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Delegates to the superclass after stepping the counters.
     */
    @Override
    public void onStart()
    {
        int zero = 2 % 2;
        int step = checkpoint + 103;
        sequence = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = checkpoint + 13;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Delegates creation, including restoring the saved bundle, to the superclass.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        int zero = 2 % 2;
        int step = checkpoint + 61;
        sequence = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        int nextStep = checkpoint + 93;
        sequence = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Does nothing with the accounts beyond a counter step; it is not final, so a subclass can
     * override it to use them.
     */
    @Override
    public void onBalanceReceived(List<QBAccount> accounts)
    {
        int zero = 2 % 2;
        int step = checkpoint + 105;
        sequence = step % 128;
        int parity = step % 2;
    }

    /**
     * Hook for account lists with a flag; here it only steps a counter.
     */
    @Override
    public void onAccountsReceived(List<QBAccount> accounts, boolean flag)
    {
        int zero = 2 % 2;
        int step = sequence + 65;
        checkpoint = step % 128;
        if (step % 2 == 0)
        {
            int unused = 9 / 0;
        }
    }

    /**
     * Hook for recent activity data; here it only steps the counters.
     */
    @Override
    public void onRecentActivitiesReceived(List<QBAccount> accounts)
    {
        int zero = 2 % 2;
        int step = checkpoint + 43;
        sequence = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds lengthKey * 3 + 1 bytes: the first is valueKey * 5 + 110 and each later byte adds the
     * next table entry, read from index positionKey * 3 + 4 onward. new String(bytes, 0) uses high
     * byte 0, so each byte b becomes char b & 0xff. lengthKey 0 yields one character without
     * reading the table, and a negative lengthKey throws on the array size.
     */
    private static String decodeMethodName(short lengthKey, short valueKey, short positionKey)
    {
        int value = valueKey * 5 + 110;
        byte[] data = METHOD_NAME_DATA;
        int position = positionKey * 3 + 4;
        int last = lengthKey * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null)
        {
            value += position;
            position++;
            index = 0;
        } else
        {
            index = 0;
        }
        while (true)
        {
            bytes[index] = (byte) value;
            if (index == last)
            {
                return new String(bytes, 0);
            }
            index++;
            value += data[position];
            position++;
        }
    }

    /**
     * Builds 1 - lengthKey * 3 bytes, so lengthKey must be 0 or negative (-1 gives four). The
     * first byte is 101 - valueKey * 3, and each later one subtracts the table entry at
     * positionKey + 5, then + 6 and so on. With lengthKey 0, as at every call here, one byte is
     * written and the table is not read.
     */
    private static void decodeFieldName(int positionKey, short lengthKey, byte valueKey, Object[] out)
    {
        byte[] data = FIELD_NAME_DATA;
        int scaled = lengthKey * 3;
        int position = positionKey + 4;
        int value = 101 - valueKey * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (data == null)
        {
            value = position + -last;
        }
        while (true)
        {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last)
            {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[position];
        }
    }

    /**
     * Builds 7 - lengthKey * 2 bytes: the first is 111 - valueKey and each later byte is the
     * previous one plus a table entry minus 4, with entries read upward from index 14 -
     * positionKey * 2. lengthKey 1 gives five bytes from four entries; lengthKey 3 gives one byte
     * and reads nothing.
     */
    private static void decodeReflectName(int valueKey, byte lengthKey, short positionKey, Object[] out)
    {
        byte[] data = REFLECT_NAME_DATA;
        int value = 111 - valueKey;
        int length = 7 - lengthKey * 2;
        int position = 14 - positionKey * 2;
        byte[] bytes = new byte[length];
        decode:
        {
            int delta;
            int index;
            if (data == null)
            {
                delta = value;
                value = length;
                index = 0;
            } else
            {
                int first = 0;
                index = first + 1;
                // The first byte is written before any table read, so a one-byte request exits
                // here.
                bytes[first] = (byte) value;
                if (index == length)
                {
                    break decode;
                }
                delta = data[position];
            }
            while (true)
            {
                position++;
                // Each step adds the current delta and subtracts 4; a delta of 5 raises the byte
                // by 1.
                value = value + delta - 4;
                int current = index;
                index = current + 1;
                bytes[current] = (byte) value;
                if (index == length)
                {
                    break;
                }
                delta = data[position];
            }
        }
        // High byte 0 maps each byte b to char b & 0xff.
        out[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no check runs and the throwable, checked or
        // not, propagates unchanged; the method never returns normally.
        throw (T) thrown;
    }
}
