/*
 * Shows the recent activities of one quick-balance account, which arrives as the "QBAccount"
 * intent extra, together with its display details, a share button, a login button and an optional
 * expense-splitter entry. setUpViews builds the screen and the RecyclerView adapter. It then
 * either reports a missing connection or calls QuickBalancePolicy.loadActivities with this
 * activity as the QuickBalanceView. The answer comes back through onRecentActivitiesReceived or
 * onError, which fill the adapter or show a message and clear the loading state. attachBaseContext
 * and onResume pass their arguments through dispatch to static implementations that reach the
 * superclass through small bridge methods; the attach path then reads and refreshes static state
 * found by reflection.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quickbalance.model.QBActivitiesItem;
import com.dorrifen.banking.session.stg.constant.ActionType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reflect.BaseActivity;
import androidx.core.content.ContextCompat;
import app.reflect.ConfigReader;
import app.reflect.DebouncedClickListener;
import app.reflect.DecodeState2;
import app.reflect.LogonPolicy;
import app.reflect.ConfigHolder;
import app.reflect.QBRecentActivitiesAdapter;
import app.reflect.QuickBalancePolicy;
import app.reflect.QuickBalanceView;
import app.reflect.ReflectionCache;
import kotlin.text.StringsKt;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import app.reflect.StateFactory;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;

public final class QBRecentActivitiesActivity extends BaseQuickBalanceActivity {
    /**
     * Byte table that decodeStringA steps through: each output byte after the first reads the next
     * entry, and the read position moves forward by one.
     */
    private static final byte[] encodedBytesL = {};
    private static final int decodeKeyO;
    /**
     * toggleIndexA and toggleIndexB are stepped against each other inside decodeChars. Each update
     * adds a constant to one field and stores the sum modulo 128 in the other, so from their
     * starting values of 0 and 1 both stay between 0 and 127.
     */
    private static int toggleIndexA;
    private static int toggleIndexB;
    /**
     * Byte table read by decodeStringB, and also indexed directly in attachBaseContextImpl to
     * build the arguments for that decoder.
     */
    private static final byte[] encodedBytesM;
    private static final int decodeKeyN;
    /**
     * Byte table read by decodeStringC, which adds each entry it reaches to a running value.
     */
    private static final byte[] encodedBytesD;
    private static final int decodeKeyE;
    /**
     * Shared counters updated by nearly every method here. Each step adds a constant to one of the
     * two and stores the sum modulo 128 in the other, so from non-negative starting values both
     * stay between 0 and 127; the parity of the sum picks a branch in several methods.
     */
    private static int recentStateFlag;
    private static int recentStateIndex;
    /**
     * Passed unchanged as the second int argument of the per-character method that decodeChars
     * calls.
     */
    private static int deltaKey;
    /**
     * Account given to the screen through the "QBAccount" extra. It is null when the extra is
     * missing, and then the Intrinsics.checkNotNull calls in setUpViews and refreshTitle throw.
     * ShareClickListener reads it through getAccount.
     */
    private QBAccount account;
    /**
     * Created and attached to the RecyclerView in setUpViews. onRecentActivitiesReceived replaces
     * its items, so a result delivered before setUpViews has run fails on the null check there.
     */
    private QBRecentActivitiesAdapter adapter;
    /**
     * Position of this account in the list handed to onRecentActivitiesReceived, parsed from
     * QBAccount.getAccountIndex. It stays -1 when the extra is missing or the text is not a
     * number, and list.get(-1) then throws IndexOutOfBoundsException.
     */
    private int accountIndex = -1;

    static {
        decodeKeyO = 213;
        toggleIndexA = 0;
        toggleIndexB = 1;
        encodedBytesM = new byte[]{};
        decodeKeyN = 66;
        encodedBytesD = new byte[]{};
        decodeKeyE = 142;
        recentStateFlag = 0;
        recentStateIndex = 1;
        deltaKey = -1894827235;
    }

    /**
     * Attached to login_for_more_button in setUpViews. It starts the logon flow with a request
     * whose only set value is the logon_to_mobile_banking button text, and passes Boolean.FALSE
     * and -1 straight through to startLogon.
     */
    private final DebouncedClickListener loginClickListener = new DebouncedClickListener() {
        @Override
        public final void onDebouncedClick(View view) {
            // Intrinsics throws a NullPointerException here for a null view, before any logon work
            // starts.
            Intrinsics.checkNotNullParameter(view, "");
            LogonPolicy.PolicyActions.startLogon(QBRecentActivitiesActivity.this,
                    new LogonRequestData.Builder().logonBtnTextRes(R.string.logon_to_mobile_banking).build(),
                    Boolean.FALSE, -1);
        }
    };

    /**
     * Attached to the expense_splitter view in setUpViews. Its request sets the MOBILE_BANKING
     * logon type, the logon_to_expense_splitter button text and the EXPENSE_SPLITTER action before
     * the logon flow starts.
     */
    private final DebouncedClickListener expenseSplitterClickListener = new DebouncedClickListener() {
        @Override
        public final void onDebouncedClick(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            LogonPolicy.PolicyActions.startLogon(QBRecentActivitiesActivity.this, new LogonRequestData.Builder()
                    .logonType(LogonType.MOBILE_BANKING)
                    .logonBtnTextRes(R.string.logon_to_expense_splitter)
                    .actionType(ActionType.EXPENSE_SPLITTER)
                    .build(), Boolean.FALSE, -1);
            // The analytics event is recorded only after startLogon returns, so an exception
            // thrown from startLogon skips it.
            AnalyticKey.trackAction(AnalyticKey.EXPENSE_SPLITTER_ACTION);
        }
    };

    // Mixes the arguments and routes either to attachBaseContextImpl or to onResumeImpl.
    public static Object dispatch(int first, int second, int third, int fourth, Object[] args, int fifth, int sixth) {
        // The three masks are bitwise mixes of first, second and fourth, and sum also folds in
        // third, fifth and sixth. All of this arithmetic wraps on int overflow, so none of the
        // products can throw.
        int maskA = ~(first | fourth) | second;
        int invertedFirst = ~first;
        int maskB = ~(~second | invertedFirst | fourth);
        int maskC = ~(fourth | second) | ~(invertedFirst | ~fourth);
        int sum = first + second + sixth + 1616745821 * fifth + 2077170981 * third;
        int sumSquared = sum * sum;
        int hash = first * -1558553916 + 318941677 + second * -1558553002 + maskA * -457 + maskB * 457 + maskC * 457
                + sixth * -1558553459 + fifth * 397062201 + third * 609114465 + sumSquared * -138936320;
        // Only whether this wrapped total equals 1 matters: any other value goes to
        // attachBaseContextImpl, and exactly 1 goes to onResumeImpl. attachBaseContext passes a
        // first and second that add to 0 (700302038 and -700302038), while onResume passes a pair
        // that adds to 1 (304706707 and -304706706).
        return -162656556 * first + 1587019776 + 806482222 * second + -484569389 * maskA + maskB * 484569389
                + 484569389 * maskC + 321912832 * sixth + -395313152 * fifth + 904921088 * third
                + 345505792 * sumSquared + hash * hash * 1630011392 != 1
                ? attachBaseContextImpl(args) : onResumeImpl(args);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // attachBaseContextImpl reads this layout back, with the activity in args[0] and the
        // context in args[1], so the order here must match those casts.
        Object[] args = {this, context};
        int firstSeed = DeviceManufacturerModel.currentThreadId();
        int secondSeed = DeviceManufacturerModel.currentThreadId();
        int thirdSeed = DeviceManufacturerModel.currentThreadId();
        // Four currentThreadId values fill the int parameters. The inline call fills third,
        // firstSeed goes to fourth, thirdSeed to fifth and secondSeed to sixth.
        dispatch(700302038, -700302038, DeviceManufacturerModel.currentThreadId(), firstSeed, args, thirdSeed, secondSeed);
    }

    /**
     * Runs once dispatch has picked the attach branch. It hands the context to the superclass,
     * then works through two similar stages. Each stage reads a stored timestamp and a stored
     * state from static fields found through ReflectionCache. It reuses the stored state while a
     * clock value has not passed the timestamp plus an offset, and otherwise builds and saves a
     * fresh state and timestamp. Each stage then compares two slots of its state; when they
     * differ, it calls a reflectively found static (long, long) method with a derived code.
     */
    private static Object attachBaseContextImpl(Object[] args) {
        try {
            // These casts throw ClassCastException if the argument layout built in
            // attachBaseContext changes.
            BaseQuickBalanceActivity activity = (QBRecentActivitiesActivity) args[0];
            Context context = (Context) args[1];
            int i = 2 % 2;
            int counter = recentStateFlag + 93;
            recentStateIndex = counter % 128;
            if (counter % 2 == 0) {
                ((QBRecentActivitiesActivity) activity).superAttachBaseContext(context);
                Object member = ReflectionCache.get(718104500);
                if (member == null) {
                    int offset = 193 - TextUtils.indexOf("", '0', 0);
                    char key = (char) View.MeasureSpec.getMode(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] decoded = new Object[1];
                    decodeStringC(first, second, second, decoded);
                    member = ReflectionCache.resolve(offset, key, length, 941067983, false, (String) decoded[0], null);
                }
                ((Field) member).getLong(null);
                throw null;
            }
            ((QBRecentActivitiesActivity) activity).superAttachBaseContext(context);
            // ReflectionCache.get is asked first by numeric id. Only when it yields null is
            // ReflectionCache.resolve called, with arguments built from platform calls and a
            // decodeStringC result. The same get-then-resolve pattern recurs for every member this
            // method and decodeChars use.
            Object member = ReflectionCache.get(718104500);
            if (member == null) {
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 194;
                char key = (char) KeyEvent.getDeadChar(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                Object[] decoded = new Object[1];
                decodeStringC(first, second, second, decoded);
                member = ReflectionCache.resolve(offset, key, length, 941067983, false, (String) decoded[0], null);
            }
            // A value of -1 in this static long skips straight to building a fresh state. Any
            // other value is treated as the clock reading taken when the stored state was saved.
            long timestamp = ((Field) member).getLong(null);
            Throwable caught;
            lookup: {
                Object[] state;
                firstCheck: {
                    if (timestamp != -1L) {
                        // The stored state stays in use while the current clock value is at most
                        // this deadline. That value comes from calling a static no-argument method
                        // found by name. A larger clock value falls through to the rebuild path
                        // below.
                        long deadline = timestamp + 4611686018427387884L;
                        // The class and method names come from decodeChars, with lengths and
                        // offsets taken from the running application's package name, string
                        // resources and platform constants. Renaming the package or editing those
                        // string resources therefore changes the names looked up here.
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 274;
                        int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_voice_stop_recording_activated)
                                .substring(0, 69).codePointAt(34) - 15;
                        char[] classChars = {};
                        int classShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classLength, classChars, false, classShift, className);
                        Class<?> clazz = Class.forName((String) className[0]);
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(9) + 181;
                        int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                        char[] methodChars = {};
                        int methodShift = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodLength, methodChars, true, methodShift, methodName);
                        if (deadline >= ((Long) clazz.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue()) {
                            // The stored state field is fetched only on the reuse path, through
                            // the same get-then-resolve pattern as the timestamp.
                            Object stateMember = ReflectionCache.get(715333937);
                            if (stateMember == null) {
                                int fieldOffset = TextUtils.getTrimmedLength("") + 194;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char fieldKey = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int fieldLength = 5 - TextUtils.getCapsMode("", 0, 0);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] decoded = new Object[1];
                                decodeStringC(first, second, second, decoded);
                                stateMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 947505226,
                                        false, (String) decoded[0], null);
                            }
                            // The stored Object[] holds int[1] boxes in slots 0, 2 and 3 and a
                            // String[] in slot 1. The copy takes slots 0 and 3 and the names from
                            // the stored state and gives slot 2 a new value, so the stored arrays
                            // themselves are not written.
                            Object[] storedState = (Object[]) ((Field) stateMember).get(null);
                            state = new Object[4];
                            int[] lowSlot = (int[]) (state[0] = new int[1]);
                            state[2] = new int[1];
                            int[] highSlot = (int[]) (state[3] = new int[1]);
                            int storedHigh = ((int[]) storedState[3])[0];
                            int storedLow = ((int[]) storedState[0])[0];
                            String[] storedNames = (String[]) storedState[1];
                            highSlot[0] = storedHigh;
                            lowSlot[0] = storedLow;
                            state[1] = storedNames;
                            // Slot 2 gets a value mixed from the elapsed-realtime clock truncated
                            // to int, then passed through the 13, 17, 5 xorshift steps. For an
                            // input of 1, those steps give 8193, then 8193, then 270369.
                            int now = (int) SystemClock.elapsedRealtime();
                            int notNow = ~now;
                            int mixed = 527078120 + (~(0xd545f71c | notNow) | 0x1575b2a1) * 519
                                    + (~(notNow | 0xd575f7bd) | ~(0x3fffbae3 | now)) * -519
                                    + (~(now | 0x1575b2a1) | 0x2aba08e3) * 519 - 336290526;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[2])[0] = folded ^ folded << 5;
                            break firstCheck;
                        }
                    }
                    // Rebuild path, reached when the timestamp is -1 or the clock has passed the
                    // deadline. The activity is hashed, a new state is built and saved, and the
                    // timestamp field is refreshed.
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(1) + 176;
                    int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
                    char[] classChars = {};
                    int classShift = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getResources().getString(R.string.lp_ttr_message_no_timestamp).substring(0, 29)
                            .length() - 13;
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classLength, classChars, false, classShift, className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().length() + 277;
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 19;
                    char[] methodChars = {};
                    int methodShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodLength, methodChars, false, methodShift, methodName);
                    // The hash for StateFactory comes from a static method found by name. It takes
                    // the activity as its single Object argument and returns an Integer.
                    int hash = ((Integer) clazz.getMethod((String) methodName[0], Object.class).invoke(null, activity))
                            .intValue();
                    Object seed;
                    try {
                        // The constructor found through ReflectionCache takes one int, and the
                        // object it creates is the seed for createState. A failure here leaves
                        // through the lookup label, where a wrapped cause is rethrown in place of
                        // the wrapper.
                        Object[] constructorArgs = {1475132240};
                        Object constructor = ReflectionCache.get(-544328540);
                        seed = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 189,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.getDefaultSize(0, 0) + 5,
                                -850076193, false, null, new Class[]{int.class}) : constructor))
                                .newInstance(constructorArgs);
                    } catch (Throwable error) {
                        caught = error;
                        break lookup;
                    }
                    // The fresh state is written into the same static field that the reuse path
                    // reads. The clock value read next becomes the new timestamp, so a later call
                    // inside the window reuses this state.
                    state = (Object[]) StateFactory.Holder.instance.createState(hash, seed, -336290526);
                    Object stateMember = ReflectionCache.get(715333937);
                    if (stateMember == null) {
                        int fieldOffset = 193 - ExpandableListView.getPackedPositionChild(0L);
                        char fieldKey = (char) ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int fieldLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] decoded = new Object[1];
                        decodeStringC(first, second, second, decoded);
                        stateMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 947505226, false,
                                (String) decoded[0], null);
                    }
                    ((Field) stateMember).set(null, state);
                    // Any exception while finding or calling the clock method becomes a
                    // RuntimeException with no message and no cause.
                    long longValue;
                    try {
                        int clockClassOffset = View.MeasureSpec.getMode(0) + 291;
                        int clockClassLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
                        char[] clockClassChars = {};
                        int clockClassShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 34;
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassOffset, clockClassLength, clockClassChars, false, clockClassShift,
                                clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 295;
                        int clockMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() - 2;
                        char[] clockMethodChars = {};
                        int clockMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(4) - 110;
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodOffset, clockMethodLength, clockMethodChars, true, clockMethodShift,
                                clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    // The clock reading is boxed to Long and written into the timestamp field,
                    // marking when the new state was built.
                    Long currentTime = longValue;
                    Object timeMember = ReflectionCache.get(718104500);
                    if (timeMember == null) {
                        int fieldOffset = 194 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char fieldKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        int fieldLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] decoded = new Object[1];
                        decodeStringC(first, second, second, decoded);
                        timeMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 941067983, false,
                                (String) decoded[0], null);
                    }
                    ((Field) timeMember).set(null, currentTime);
                    int toggle = recentStateIndex + 85;
                    recentStateFlag = toggle % 128;
                    int parity = toggle % 2;
                }
                // Slots 0 and 3 of the first state are the compared pair. Equal values skip the
                // report call; different values lead to it.
                int low = ((int[]) state[0])[0];
                int high = ((int[]) state[3])[0];
                Throwable failure;
                report: {
                    if (high == low) {
                        Object[] nextState = new Object[4];
                        int[] lowSlot = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] highSlot = (int[]) (nextState[3] = new int[1]);
                        int seedValue = ((int[]) state[2])[0];
                        int highValue = ((int[]) state[3])[0];
                        int lowValue = ((int[]) state[0])[0];
                        String[] names = (String[]) state[1];
                        highSlot[0] = highValue;
                        lowSlot[0] = lowValue;
                        nextState[1] = names;
                        // maxMemory is truncated to int before mixing, so large heap limits wrap.
                        // The mix is added to the old slot-2 value and goes through the same
                        // xorshift steps into slot 2 of a copied state.
                        int notMemory = ~(int) Runtime.getRuntime().maxMemory();
                        int mixed = seedValue + ((~(0xe1212f77 | notMemory) | 0x50c088) * -241 + 2064450648
                                + (~(notMemory | 0xe171efff) | 0x21002a74) * 241);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    } else {
                        List list = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            for (int index = 0; index < names.length; index++) {
                                list.add(names[index]);
                            }
                        }
                        // The int XOR is widened to long with sign extension before the constant
                        // is applied, so the sign of low ^ high changes the upper 32 bits. For
                        // example, 5 gives 0xd8a9ed0500000005, while -1 gives 0x275612faffffffff.
                        long code = low ^ high ^ 0xd8a9ed0500000000L;
                        int toggle = recentStateIndex + 9;
                        recentStateFlag = toggle % 128;
                        int parity = toggle % 2;
                        try {
                            // The report target is a static method taking two longs; decodeStringB
                            // builds its class and method names from entries of encodedBytesM. The
                            // derived code goes first and a fixed long second, and a reflective
                            // failure is caught below, unwrapped and rethrown.
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -659952377L;
                            reportArgs[0] = code;
                            byte[] table = encodedBytesM;
                            byte first = (byte) (table[9] - 1);
                            byte second = (byte) (first | 0x21);
                            Object[] reportClassName = new Object[1];
                            decodeStringB(first, second, (byte) (second - 4), reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte third = table[41];
                            byte fourth = table[10];
                            Object[] reportMethodName = new Object[1];
                            decodeStringB(third, fourth, third, reportMethodName);
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break report;
                        }
                        Object[] nextState = new Object[4];
                        int[] lowSlot = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] highSlot = (int[]) (nextState[3] = new int[1]);
                        int seedValue = ((int[]) state[2])[0];
                        int highValue = ((int[]) state[3])[0];
                        int lowValue = ((int[]) state[0])[0];
                        String[] stateNames = (String[]) state[1];
                        highSlot[0] = highValue;
                        lowSlot[0] = lowValue;
                        nextState[1] = stateNames;
                        // Once the report call succeeds, the copied state gets a slot-2 value
                        // mixed from the process uid and the first state's slot 2, again through
                        // the xorshift steps.
                        int uid = android.os.Process.myUid();
                        int notUid = ~uid;
                        int mixed = seedValue + (964143664 + (0x18a61e00 | notUid) * -757 + ~(0xd8f67e7b | uid) * 1514
                                + (~(uid | 0x3faf9f84) | (~(notUid | 0xd876627b) | 0x801c00)) * 757);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    }
                    // The second stage repeats the pattern with different ids: its own timestamp
                    // field, a deadline of that timestamp plus 2019, and its own stored state
                    // field.
                    Object stampMember = ReflectionCache.get(-1344775643);
                    if (stampMember == null) {
                        int fieldOffset = 139 - Gravity.getAbsoluteGravity(0, 0);
                        char fieldKey = (char) TextUtils.getTrimmedLength("");
                        int fieldLength = 4 - ExpandableListView.getPackedPositionChild(0L);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] decoded = new Object[1];
                        decodeStringC(first, second, second, decoded);
                        stampMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -1123896482, false,
                                (String) decoded[0], null);
                    }
                    // As in the first stage, -1 here forces the rebuild path.
                    long stamp = ((Field) stampMember).getLong(null);
                    Object[] secondState;
                    secondCheck: {
                        if (stamp != -1L) {
                            long deadline = stamp + 2019L;
                            int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_image).substring(0, 5)
                                    .codePointAt(0) + 218;
                            int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.voice_cobrowseLine_cobrowseCanceled)
                                    .substring(0, 26).length() - 4;
                            char[] classChars = {};
                            int classShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(14) - 96;
                            Object[] className = new Object[1];
                            decodeChars(classOffset, classLength, classChars, false, classShift, className);
                            Class<?> clazz = Class.forName((String) className[0]);
                            int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_sc_destination).substring(0, 11)
                                    .length() + 284;
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 20;
                            char[] methodChars = {};
                            int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 30;
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodLength, methodChars, true, methodShift, methodName);
                            if (deadline >= ((Long) clazz.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue()) {
                                int toggle = recentStateFlag + 113;
                                recentStateIndex = toggle % 128;
                                int parity = toggle % 2;
                                Object secondStateMember = ReflectionCache.get(-1342005080);
                                if (secondStateMember == null) {
                                    int fieldOffset = 138 - TextUtils.indexOf("", '0');
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char fieldKey = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int fieldLength = Color.rgb(0, 0, 0) + 16777221;
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] decoded = new Object[1];
                                    decodeStringC(first, second, second, decoded);
                                    secondStateMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength,
                                            -1562883629, false, (String) decoded[0], null);
                                }
                                // Unlike the first stage, this state keeps its compared pair in
                                // slots 2 and 3 and puts the freshly mixed value in slot 0, mixed
                                // here from the process start uptime.
                                Object[] storedState = (Object[]) ((Field) secondStateMember).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] lowSlot = (int[]) (secondState[2] = new int[1]);
                                int[] highSlot = (int[]) (secondState[3] = new int[1]);
                                int storedLow = ((int[]) storedState[2])[0];
                                int storedHigh = ((int[]) storedState[3])[0];
                                String[] storedNames = (String[]) storedState[1];
                                lowSlot[0] = storedLow;
                                highSlot[0] = storedHigh;
                                secondState[1] = storedNames;
                                int startTime = (int) android.os.Process.getStartUptimeMillis();
                                int notStart = ~startTime;
                                int mixed = 18740187 + (~(0xc715ff02 | notStart) | ~(0x23dfe57a | startTime)) * 217
                                        + (~(startTime | 0xc715ff02) | 0x18200085) * 217
                                        + (~(0x23dfe57a | notStart) | 0x38ea00fd) * 217 + 1017279968;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = folded ^ folded << 5;
                                break secondCheck;
                            }
                        }
                        // Second-stage rebuild path, reached when the stamp is -1 or the clock has
                        // passed stamp plus 2019.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classOffset = 290 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lpmessaging_ui_secure_form_expired_message)
                                .substring(0, 65).codePointAt(19) - 89;
                        char[] classChars = {};
                        int classShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.voice_cobrowseConnecting).substring(0, 10)
                                .codePointAt(7) - 89;
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classLength, classChars, false, classShift, className);
                        Class<?> clazz = Class.forName((String) className[0]);
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(2) + 191;
                        int methodLength = 16 - TextUtils.getTrimmedLength("");
                        char[] methodChars = {};
                        int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(6) - 90;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodLength, methodChars, false, methodShift, methodName);
                        int hash = ((Integer) clazz.getMethod((String) methodName[0], Object.class)
                                .invoke(null, activity)).intValue();
                        try {
                            // The factory is a static method taking three ints, called with the
                            // activity hash, 0 and 1017279968. Its Object[] result becomes the
                            // second state and is saved to the shared field before the new
                            // timestamp is written.
                            Object[] factoryArgs = new Object[3];
                            factoryArgs[2] = 1017279968;
                            factoryArgs[1] = 0;
                            factoryArgs[0] = hash;
                            Object factory = ReflectionCache.get(-1805538578);
                            if (factory == null) {
                                int fieldOffset = 139 - View.resolveSize(0, 0);
                                char fieldKey = (char) View.MeasureSpec.getMode(0);
                                int fieldLength = Color.red(0) + 5;
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] decoded = new Object[1];
                                decodeStringC(first, second, second, decoded);
                                factory = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -2034547819,
                                        false, (String) decoded[0], new Class[]{int.class, int.class, int.class});
                            }
                            secondState = (Object[]) ((Method) factory).invoke(null, factoryArgs);
                        } catch (Throwable error) {
                            caught = error;
                            break lookup;
                        }
                        Object secondStateMember = ReflectionCache.get(-1342005080);
                        if (secondStateMember == null) {
                            int fieldOffset = 139 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char fieldKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            int fieldLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] decoded = new Object[1];
                            decodeStringC(first, second, second, decoded);
                            secondStateMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -1562883629,
                                    false, (String) decoded[0], null);
                        }
                        ((Field) secondStateMember).set(null, secondState);
                        long longValue;
                        try {
                            int clockClassOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() + 274;
                            int clockClassLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                            char[] clockClassChars = {};
                            int clockClassShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34;
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockClassOffset, clockClassLength, clockClassChars, false, clockClassShift,
                                    clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodOffset = Color.green(0) + 295;
                            int clockMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 20;
                            char[] clockMethodChars = {};
                            int clockMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 30;
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodOffset, clockMethodLength, clockMethodChars, true, clockMethodShift,
                                    clockMethodName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception exception) {
                            // As in the first stage, clock failures become a RuntimeException with
                            // no message and no cause.
                            throw new RuntimeException();
                        }
                        // The clock reading becomes the second stage's timestamp, which starts a
                        // new reuse window for the state just saved.
                        Long currentTime = longValue;
                        Object timeMember = ReflectionCache.get(-1344775643);
                        if (timeMember == null) {
                            int fieldOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 139;
                            char fieldKey = (char) TextUtils.getOffsetAfter("", 0);
                            int fieldLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] decoded = new Object[1];
                            decodeStringC(first, second, second, decoded);
                            timeMember = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -1123896482, false,
                                    (String) decoded[0], null);
                        }
                        ((Field) timeMember).set(null, currentTime);
                    }
                    // When slots 2 and 3 of the second state match, the method builds a copied
                    // state and returns null without a report call. Otherwise it reports first and
                    // then returns null the same way, so its only normal result is null.
                    int secondHigh = ((int[]) secondState[3])[0];
                    int secondLow = ((int[]) secondState[2])[0];
                    if (secondLow == secondHigh) {
                        Object[] nextState = new Object[4];
                        nextState[0] = new int[1];
                        int[] lowSlot = (int[]) (nextState[2] = new int[1]);
                        int[] highSlot = (int[]) (nextState[3] = new int[1]);
                        int seedValue = ((int[]) secondState[0])[0];
                        int lowValue = ((int[]) secondState[2])[0];
                        int highValue = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        lowSlot[0] = lowValue;
                        highSlot[0] = highValue;
                        nextState[1] = names;
                        int memory = (int) Runtime.getRuntime().totalMemory();
                        int notMemory = ~memory;
                        int masked = ~(notMemory | 0xec7cf892);
                        int mixed = seedValue + (-61136342
                                + (~(0xd772dd0f | notMemory) | 0x280c2090 | ~(0x1383076d | notMemory)
                                | ~(0xecfdfaf2 | memory)) * -84
                                + (~(memory | 0x1383076d) | 0x288d22f0 | masked) * -84 + (0x1302050d | masked) * 84);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[0])[0] = folded ^ folded << 5;
                        return null;
                    }
                    List list = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null) {
                        int toggle = recentStateFlag + 1;
                        recentStateIndex = toggle % 128;
                        int parity = toggle % 2;
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // The same sign-extension rule applies as for the first code: a negative XOR
                    // of the pair flips the upper 32 bits of the constant.
                    long code = secondHigh ^ secondLow ^ 0xc3e1839d00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -1008630884L;
                        reportArgs[0] = code;
                        byte[] table = encodedBytesM;
                        byte first = (byte) (table[9] - 1);
                        byte second = table[10];
                        Object[] reportClassName = new Object[1];
                        decodeStringB(first, second, second, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte third = table[17];
                        byte fourth = table[41];
                        Object[] reportMethodName = new Object[1];
                        decodeStringB(third, fourth, fourth, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class)
                                .invoke(null, reportArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break report;
                    }
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] lowSlot = (int[]) (nextState[2] = new int[1]);
                    int[] highSlot = (int[]) (nextState[3] = new int[1]);
                    int seedValue = ((int[]) secondState[0])[0];
                    int lowValue = ((int[]) secondState[2])[0];
                    int highValue = ((int[]) secondState[3])[0];
                    String[] stateNames = (String[]) secondState[1];
                    lowSlot[0] = lowValue;
                    highSlot[0] = highValue;
                    nextState[1] = stateNames;
                    int startTime = (int) android.os.Process.getStartUptimeMillis();
                    int mixed = seedValue + (~(0xf7bf77af | startTime) * 521 - 279257198
                            + (~(~startTime | 0xf7bf77af) | 0xe2b11020) * 521);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = folded ^ folded << 5;
                    return null;
                }
                // Method.invoke wraps callee exceptions in InvocationTargetException, so the cause
                // is thrown when present, which surfaces the callee's own exception. The wrapper
                // itself is thrown only when it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Throwable cause = caught.getCause();
            if (cause != null) {
                throw cause;
            }
            throw caught;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static accessor that lets ShareClickListener read the private account. It returns the
     * account as setUpViews stored it, which may be null.
     */
    public static final QBAccount getAccount(QBRecentActivitiesActivity activity) {
        int i = 2 % 2;
        int flag = recentStateFlag;
        int counter = flag + 83;
        recentStateIndex = counter % 128;
        int parity = counter % 2;
        QBAccount account = activity.account;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flag += 113;
        recentStateIndex = flag % 128;
        int remainder = flag % 2;
        return account;
    }

    @Override
    public final void refreshTitle(boolean isSecure) {
        int i = 2 % 2;
        int toggle = recentStateFlag + 89;
        recentStateIndex = toggle % 128;
        int parity = toggle % 2;
        super.refreshTitle(true);
        QBAccount account = this.account;
        Intrinsics.checkNotNull(account);
        setTitleText(account.getAccountAlias());
        int after = recentStateFlag + 15;
        recentStateIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onRecentActivitiesReceived(List<QBAccount> list) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter(list, "");
        Collection collection = list;
        // An empty account list shows the empty-state text without touching accountIndex or the
        // adapter.
        if (collection != null && !collection.isEmpty()) {
            int toggle = recentStateFlag + 25;
            recentStateIndex = toggle % 128;
            List activities;
            int noActivities;
            resolved: {
                missing: {
                    Collection activityCollection;
                    if (toggle % 2 == 0) {
                        ArrayList<QBActivitiesItem> activitiesList = list.get(accountIndex).getActivitiesList();
                        Intrinsics.checkNotNullExpressionValue(activitiesList, "");
                        activities = activitiesList;
                        activityCollection = activities;
                        int trap = 37 / 0;
                        if (activityCollection == null) {
                            break missing;
                        }
                    } else {
                        ArrayList<QBActivitiesItem> activitiesList = list.get(accountIndex).getActivitiesList();
                        Intrinsics.checkNotNullExpressionValue(activitiesList, "");
                        activities = activitiesList;
                        activityCollection = activities;
                        if (activityCollection == null) {
                            break missing;
                        }
                    }
                    int check = recentStateFlag + 123;
                    recentStateIndex = check % 128;
                    if (check % 2 == 0) {
                        activityCollection.isEmpty();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // noActivities ends at 0 only when the selected account's list has at least
                    // one item; a null or empty list sets it to 1.
                    if (!activityCollection.isEmpty()) {
                        noActivities = 0;
                        break resolved;
                    }
                }
                int check = recentStateFlag + 99;
                recentStateIndex = check % 128;
                int parity = check % 2;
                noActivities = 1;
            }
            // (noActivities ^ 1) != 1 holds exactly when noActivities is 1. Then 1 ^ 1 is 0, which
            // differs from 1, so the empty-state text is shown; with 0, 0 ^ 1 is 1 and the adapter
            // path runs.
            if ((noActivities ^ 1) != 1) {
                // This method only ever makes the empty-state text visible and never hides it, so
                // a later non-empty result leaves it showing.
                View[] views = {findViewById(R.id.no_recent_transactions_textview)};
                int check = recentStateFlag + 49;
                recentStateIndex = check % 128;
                int parity = check % 2;
                View view = views[0];
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                int check = recentStateIndex + 91;
                recentStateFlag = check % 128;
                if (check % 2 != 0) {
                    QBRecentActivitiesAdapter recentAdapter = this.adapter;
                    Intrinsics.checkNotNull(recentAdapter);
                    // The adapter's items field is set to the account's own list object, not a
                    // copy, and notifyDataSetChanged then rebinds every row.
                    recentAdapter.items = activities;
                    RecyclerView.Adapter shownAdapter = this.adapter;
                    Intrinsics.checkNotNull(shownAdapter);
                    shownAdapter.notifyDataSetChanged();
                    int trap = 3 / 0;
                } else {
                    QBRecentActivitiesAdapter recentAdapter = this.adapter;
                    Intrinsics.checkNotNull(recentAdapter);
                    recentAdapter.items = activities;
                    RecyclerView.Adapter shownAdapter = this.adapter;
                    Intrinsics.checkNotNull(shownAdapter);
                    shownAdapter.notifyDataSetChanged();
                }
            }
        } else {
            View view = (new View[]{findViewById(R.id.no_recent_transactions_textview)})[0];
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        // The configuration reader is looked up through CommonsRegistry only while
        // ConfigHolder.config is null. After that, the static field is reused by every later call.
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // The expense-splitter entry becomes visible only when this flag is true, and an absent
        // key counts as false. Its click listener was already attached in setUpViews either way.
        if (ConfigHolder.config.getBoolean("kExpenseSplitterAvailabilitySwitch", false)) {
            View[] views = {findViewById(R.id.expense_splitter)};
            for (int index = 0; index < 1; index++) {
                View view = views[index];
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
        // The view changes above run on the calling thread, and only the loading reset goes
        // through runOnUiThread. runOnUiThread runs it at once when already on the UI thread and
        // posts it otherwise.
        runOnUiThread(() -> BaseActivity.setLoading(false, this, null));
    }

    @Override
    public final void onError(SBGError error) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter(error, "");
        showErrorDialog((SBGError) GenericError.GENERIC_COMPASS, true);
        runOnUiThread(() -> BaseActivity.setLoading(false, this, null));
        int toggle = recentStateIndex + 47;
        recentStateFlag = toggle % 128;
        if (toggle % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void onStart() {
        int i = 2 % 2;
        int toggle = recentStateFlag + 61;
        recentStateIndex = toggle % 128;
        int parity = toggle % 2;
        super.onStart();
        if (parity == 0) {
            throw null;
        }
        int after = recentStateIndex + 49;
        recentStateFlag = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void setUpViews(Bundle bundle) {
        int i = 2 % 2;
        // A missing extra gives null, which leaves accountIndex at -1. The first
        // Intrinsics.checkNotNull after setContentView then throws; an extra of another type fails
        // the cast with ClassCastException.
        QBAccount serializableExtra = (QBAccount) getIntent().getSerializableExtra("QBAccount");
        this.account = serializableExtra;
        if (serializableExtra != null) {
            int index = -1;
            try {
                Intrinsics.checkNotNull(serializableExtra);
                String indexText = serializableExtra.getAccountIndex();
                Intrinsics.checkNotNullExpressionValue(indexText, "");
                // For example, "3" gives 3, while "x3" throws NumberFormatException, which is
                // swallowed and leaves -1. A null index text fails the Intrinsics check with an
                // exception that this catch does not handle.
                index = Integer.parseInt(indexText);
            } catch (NumberFormatException e) {
            }
            this.accountIndex = index;
        }
        setContentView(R.layout.activity_qb_recent_activities);
        // The window is told not to fit system windows, and the root layout is passed to
        // setBottomInset to handle the bottom inset.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setBottomInset(findViewById(R.id.root_layout));
        // The loading state set here is cleared later by onRecentActivitiesReceived or onError.
        runOnUiThread(() -> BaseActivity.setLoading(true, this, null));
        QBAccount accountForBsb = this.account;
        Intrinsics.checkNotNull(accountForBsb);
        boolean bsbEmpty = TextUtils.isEmpty(accountForBsb.getBsbDisp());
        QBAccount accountForNumber = this.account;
        Intrinsics.checkNotNull(accountForNumber);
        boolean accountNumberEmpty = TextUtils.isEmpty(accountForNumber.getAccountNumberDisp());
        QBAccount accountForShare = this.account;
        Intrinsics.checkNotNull(accountForShare);
        boolean shareBodyEmpty = TextUtils.isEmpty(accountForShare.getShareBody());
        // The info section is hidden only when all three values are empty: the getBsbDisp value,
        // the account number display and the share body. For example, a getBsbDisp value of
        // "062-000" with an empty account number and share body still shows it: the BSB section is
        // visible, the account section GONE and the share button INVISIBLE.
        int showInfo = bsbEmpty && accountNumberEmpty && shareBodyEmpty ? 0 : 1;
        View infoView = findViewById(R.id.account_info_view);
        if (showInfo != 0) {
            View shownInfoView = (new View[]{infoView})[0];
            if (shownInfoView != null) {
                shownInfoView.setVisibility(View.VISIBLE);
            }
            View bsbSection = findViewById(R.id.bsb_disp_section);
            if (!bsbEmpty) {
                View shownBsbSection = (new View[]{bsbSection})[0];
                if (shownBsbSection != null) {
                    int toggle = recentStateIndex + 63;
                    recentStateFlag = toggle % 128;
                    if (toggle % 2 != 0) {
                        shownBsbSection.setVisibility(View.VISIBLE);
                        int trap = 32 / 0;
                    } else {
                        shownBsbSection.setVisibility(View.VISIBLE);
                    }
                }
                TextView bsbView = (TextView) findViewById(R.id.bsb_disp);
                QBAccount accountForText = this.account;
                Intrinsics.checkNotNull(accountForText);
                bsbView.setText(accountForText.getBsbDisp());
                QBAccount accountForDescription = this.account;
                Intrinsics.checkNotNull(accountForDescription);
                String bsbDisp = accountForDescription.getBsbDisp();
                Intrinsics.checkNotNullExpressionValue(bsbDisp, "");
                // Hyphens are removed before the spoken description is built, so "062-000" becomes
                // "062000".
                String digits = StringsKt.replace(bsbDisp, "-", "", false);
                int blank;
                if (digits != null) {
                    int check = recentStateFlag + 39;
                    recentStateIndex = check % 128;
                    if (check % 2 == 0) {
                        digits.isEmpty();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!digits.isEmpty()) {
                        blank = 0;
                    } else {
                        blank = 1;
                    }
                } else {
                    blank = 1;
                }
                String description;
                // When blank is 1, 1 ^ 1 is 0, so the test passes and the description is empty.
                // Otherwise String.replace("", " ") inserts a space at every position, turning
                // "062000" into " 0 6 2 0 0 0 ".
                if ((blank ^ 1) != 1) {
                    int check = recentStateIndex + 59;
                    recentStateFlag = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    description = "";
                } else {
                    // Spaces between the digits so screen readers read them one by one.
                    description = digits.replace("", " ");
                }
                bsbView.setContentDescription(description);
            } else {
                View[] views = {bsbSection};
                for (int index = 0; index < 1; index++) {
                    View hiddenView = views[index];
                    if (hiddenView != null) {
                        int toggle = recentStateIndex + 31;
                        recentStateFlag = toggle % 128;
                        int parity = toggle % 2;
                        hiddenView.setVisibility(View.GONE);
                    }
                }
            }
            View accountSection = findViewById(R.id.acc_disp_section);
            if (!accountNumberEmpty) {
                View[] views = {accountSection};
                for (int index = 0; index < 1; index++) {
                    View shownView = views[index];
                    if (shownView != null) {
                        shownView.setVisibility(View.VISIBLE);
                    }
                }
                TextView accountView = (TextView) findViewById(R.id.acc_disp);
                QBAccount accountForText = this.account;
                Intrinsics.checkNotNull(accountForText);
                accountView.setText(accountForText.getAccountNumberDisp());
                QBAccount accountForDescription = this.account;
                Intrinsics.checkNotNull(accountForDescription);
                String accountNumberDisp = accountForDescription.getAccountNumberDisp();
                // The account number gets the same spacing rule, but its separators are kept. A
                // null or empty value gives an empty description.
                accountView.setContentDescription((accountNumberDisp != null && !accountNumberDisp.isEmpty()
                        ? 0 : 1) != 0 ? "" : accountNumberDisp.replace("", " "));
            } else {
                View[] views = {accountSection};
                int toggle = recentStateIndex + 107;
                recentStateFlag = toggle % 128;
                int parity = toggle % 2;
                View hiddenView = views[0];
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
            }
            View shareView = findViewById(R.id.share);
            if (!shareBodyEmpty) {
                View shownShare = (new View[]{shareView})[0];
                if (shownShare != null) {
                    shownShare.setVisibility(View.VISIBLE);
                }
                ViewUtils2.setClickListener(shareView, (View.OnClickListener) new ShareClickListener(this));
            } else {
                // The share button is made INVISIBLE rather than GONE, so it keeps its space in
                // the layout. Its listener is attached only when there is a share body.
                shareView.setVisibility(View.INVISIBLE);
            }
        } else {
            View[] views = {infoView};
            for (int index = 0; index < 1; index++) {
                View hiddenView = views[index];
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
            }
        }
        Button button = (Button) findViewById(R.id.login_for_more_button);
        if (button != null) {
            int toggle = recentStateIndex + 75;
            recentStateFlag = toggle % 128;
            if (toggle % 2 != 0) {
                ViewUtils2.setClickListener(button, (View.OnClickListener) this.loginClickListener);
                int trap = 91 / 0;
            } else {
                ViewUtils2.setClickListener(button, (View.OnClickListener) this.loginClickListener);
            }
        }
        // The listener is attached whenever the view exists, but the view becomes visible only
        // when onRecentActivitiesReceived finds the config flag set.
        View expenseSplitter = findViewById(R.id.expense_splitter);
        if (expenseSplitter != null) {
            ViewUtils2.setClickListener(expenseSplitter, (View.OnClickListener) expenseSplitterClickListener);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recent_transaction_recycler_view);
        recyclerView.setHasFixedSize(true);
        Context context = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // The same instance is stored in the field and set on the view, so changes made through
        // the field in onRecentActivitiesReceived appear in this list.
        recyclerView.setAdapter((RecyclerView.Adapter) (adapter = new QBRecentActivitiesAdapter()));
        Context recyclerContext = recyclerView.getContext();
        // A LinearLayoutManager built from a context alone is vertical, so the divider is drawn
        // between stacked rows.
        int orientation = layoutManager.getOrientation();
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(recyclerContext, orientation);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.list_divider_2px);
        // A missing drawable already fails this Intrinsics check with a NullPointerException,
        // before the IllegalArgumentException test is reached.
        Intrinsics.checkNotNull(drawable);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration) divider);
        // When offline, the error is shown and the method returns before any request, so the list
        // stays empty. The loading state set above is not cleared in this method.
        if (!NetworkCheck.isConnected(context)) {
            BaseActivity.showError((BaseActivity) this, (SBGError) GenericError.NO_INTERNET_CONNECTION);
            return;
        }
        QBAccount accountForRequest = this.account;
        Intrinsics.checkNotNull(accountForRequest);
        String indexText = accountForRequest.getAccountIndex();
        Intrinsics.checkNotNullExpressionValue(indexText, "");
        // Unlike the earlier parse, this one is not guarded, so a non-numeric index throws
        // NumberFormatException here. The activities arrive later through the QuickBalanceView
        // callbacks.
        QuickBalancePolicy.loadActivities(Integer.parseInt(indexText), (QuickBalanceView) this);
    }

    /**
     * Reached through dispatch from onResume. args[0] is the activity, and superOnResume reaches
     * the superclass onResume, which a static method cannot call directly. It always returns null.
     */
    private static Object onResumeImpl(Object[] args) {
        BaseQuickBalanceActivity activity = (QBRecentActivitiesActivity) args[0];
        int i = 2 % 2;
        int toggle = recentStateFlag + 13;
        recentStateIndex = toggle % 128;
        int parity = toggle % 2;
        ((QBRecentActivitiesActivity) activity).superOnResume();
        int after = recentStateIndex + 115;
        recentStateFlag = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public final void onPause() {
        int i = 2 % 2;
        int toggle = recentStateFlag + 107;
        recentStateIndex = toggle % 128;
        int parity = toggle % 2;
        super.onPause();
        int after = recentStateFlag + 69;
        recentStateIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onResume() {
        try {
            Object[] args = {this};
            // The fourth dispatch argument is the second code point of the first four characters
            // of a string resource, plus a constant. A resource shorter than four characters makes
            // substring throw, and rethrow passes that exception on.
            int seed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_negative).substring(0, 4).codePointAt(1)
                    + 568814208;
            int firstSeed = DeviceManufacturerModel.currentThreadId();
            int secondSeed = DeviceManufacturerModel.currentThreadId();
            dispatch(304706707, -304706706, DeviceManufacturerModel.currentThreadId(), seed, args, secondSeed, firstSeed);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 2 % 2;
        int toggle = recentStateIndex + 17;
        recentStateFlag = toggle % 128;
        int parity = toggle % 2;
        super.onCreate(bundle);
        int after = recentStateIndex + 17;
        recentStateFlag = after % 128;
        int afterParity = after % 2;
    }

    // Decodes an obfuscated char sequence, optionally rotated by the shift and reversed.
    private static void decodeChars(int offset, int length, char[] chars, boolean reverse, int shift, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState2 carries the loop index, the current char and the shift. The loops here
            // never increment state.index themselves, so each ends only when the reflective call
            // made with (state, state) moves the index up to length.
            DecodeState2 state = new DecodeState2();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                // Each output char starts as offset plus the input char, cut to 16 bits by the
                // cast. It is then replaced by the Character returned from a static (int, int)
                // method called with that value and deltaKey.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = result[position];
                int key = deltaKey;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        callArgs[0] = (int) value;
                        Object member = ReflectionCache.get(983909596);
                        if (member == null) {
                            // Each platform call here returns 0 for these zero arguments, so the
                            // lookup uses offset 239, key 13281 and length 7.
                            int memberOffset = View.combineMeasuredStates(0, 0) + 239;
                            char memberKey = (char) (13281 - Drawable.resolveOpacity(0, 0));
                            int memberLength = View.getDefaultSize(0, 0) + 7;
                            byte first = (byte) 0;
                            byte second = first;
                            member = ReflectionCache.resolve(memberOffset, memberKey, memberLength, 679456167, false,
                                    decodeStringA(first, second, second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) member).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    result[position] = charValue;
                    try {
                        Object[] callArgs = {state, state};
                        Object member = ReflectionCache.get(-402594253);
                        if (member == null) {
                            int memberOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 306;
                            // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0
                            // and the key is 49376.
                            char memberKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 49376);
                            int memberLength = TextUtils.getOffsetAfter("", 0) + 5;
                            byte first = (byte) 0;
                            byte second = first;
                            member = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -86372536, false,
                                    decodeStringA(first, second, (byte) (second + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) member).invoke(null, callArgs);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Wrapped reflective failures are unwrapped the same way as in
                // attachBaseContextImpl before they leave through rethrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Rotates left by shift: for "abcde" and shift 2, the first two chars move to the end,
            // giving "cdeab". A shift equal to length leaves the text unchanged, and a shift
            // larger than length makes System.arraycopy throw because the copy length becomes
            // negative.
            if (shift > 0) {
                int toggle = toggleIndexA + 27;
                toggleIndexB = toggle % 128;
                int parity = toggle % 2;
                state.shift = shift;
                char[] rotated = new char[length];
                System.arraycopy(result, 0, rotated, 0, length);
                // Both copies read from the snapshot in rotated, because copying result onto
                // itself in two overlapping parts would read chars that had already moved.
                System.arraycopy(rotated, 0, result, length - state.shift, state.shift);
                System.arraycopy(rotated, state.shift, result, 0, length - state.shift);
            }
            // Reversal runs after rotation, so with both applied, "abcde" with shift 2 ends as
            // "baedc".
            if (reverse) {
                int toggle = toggleIndexB + 43;
                toggleIndexA = toggle % 128;
                char[] reversed;
                if (toggle % 2 != 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    int loopToggle = toggleIndexA + 7;
                    toggleIndexB = loopToggle % 128;
                    int loopParity = loopToggle % 2;
                    // reversed[i] takes result[length - 1 - i], and the index again advances only
                    // through the reflective call.
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] callArgs = {state, state};
                        Object member = ReflectionCache.get(-402594253);
                        if (member == null) {
                            int memberOffset = (ViewConfiguration.getTapTimeout() >> 16) + 306;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char memberKey = (char) (49377 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // currentThreadTimeMillis is never below 0, so the comparison with -1
                            // gives 1 and the length is 5.
                            int memberLength = 6 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = first;
                            member = ReflectionCache.resolve(memberOffset, memberKey, memberLength, -86372536, false,
                                    decodeStringA(first, second, (byte) (second + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) member).invoke(null, callArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                result = reversed;
            }
            // The result goes back through out[0], the one-element array the caller passes in.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the encodedBytesL table.
    private static String decodeStringA(short start, short half, byte seed) {
        // Builds half * 2 + 1 bytes. The first is 100 - 2 * seed, and each later byte subtracts
        // the next table entry from the previous value, starting at position 4 - 3 * start. With
        // half 0, only the first byte is produced and the table is never read.
        int last = half * 2;
        int value = 100 - seed * 2;
        int position = 4 - start * 3;
        byte[] table = encodedBytesL;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            position++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the high-byte constructor, so each char is (0 << 8) | (b
                // & 0xff), which maps bytes to chars 0 to 255 without a charset.
                return new String(bytes, 0);
            }
            index++;
            byte step = table[position];
            position++;
            value = -step + value;
        }
    }

    // Decodes a string from the encodedBytesM table.
    private static void decodeStringB(int base, int offset, int lastIndex, Object[] out) {
        // Produces lastIndex + 1 bytes, starting from base + 97. Each later byte is the previous
        // value minus table[position] plus 2, with position starting at 51 - offset and moving up
        // by one per byte.
        int value = base + 97;
        int position = 51 - offset;
        int size = lastIndex + 1;
        byte[] table = encodedBytesM;
        byte[] bytes = new byte[size];
        decode: {
            int step;
            int index;
            if (table == null) {
                value = position;
                step = size;
                index = 0;
            } else {
                int current = 0;
                index = current + 1;
                bytes[current] = (byte) value;
                if (index == size) {
                    break decode;
                }
                step = table[position];
            }
            while (true) {
                position++;
                value = value + -step + 2;
                int current = index;
                index = current + 1;
                bytes[current] = (byte) value;
                if (index == size) {
                    break;
                }
                step = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Decodes a string from the encodedBytesD table.
    private static void decodeStringC(int seed, byte half, short start, Object[] out) {
        // Produces 1 - 4 * half bytes, so half must be 0 or negative, since half 1 would ask for a
        // size of -3. The first byte is 3 * seed + 98, and each later value adds the entry at the
        // next position, counting from 3 - 4 * start.
        int scaled = half * 4;
        int position = 3 - start * 4;
        int value = seed * 3 + 98;
        byte[] table = encodedBytesD;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the path end, and the method never returns normally.
        throw (T) thrown;
    }

    private void superAttachBaseContext(Context base) {
        // Bridge that lets the static attachBaseContextImpl reach the superclass
        // attachBaseContext, which static code cannot call with super.
        super.attachBaseContext(base);
    }

    private void superOnResume() {
        // Bridge that lets the static onResumeImpl reach the superclass onResume.
        super.onResume();
    }
}
