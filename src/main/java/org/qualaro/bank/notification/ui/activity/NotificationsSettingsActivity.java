/*
 * Shows the notification settings screen and runs a runtime check before it starts. setupContent
 * inflates the layout, requires the banking-notifications row, the travel container and the travel
 * switch, and stores them in a view binding. It then seeds the switch from the stored
 * overseas-travel preference and attaches listeners that lead to the static onTravelSwitchChanged
 * and navigateBack methods. attachBaseContext reads two timestamp and state pairs from static
 * fields resolved through ReflectionCache, reuses a stored state while its timestamp is recent,
 * and otherwise rebuilds and restamps it. The names it needs come from decryptName and the three
 * byte decoders, which read the static arrays; every method except those decoders and sneakyThrow
 * also advances a shared counter pair kept below 128.
 */
package org.qualaro.bank.notification.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.android.notifications.preferences.NotificationsKey;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.databinding.ActivityNotificationsSettingsBinding;
import app.reflect.BackClickListener;
import app.reflect.BaseActivity;
import app.reflect.MapReadyCallback;
import app.reflect.NotificationsPolicy;
import app.reflect.ParseState;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ReflectionCache;
import app.reflect.TravelNotificationUtil;
import app.reflect.TravelSwitchListener;
import app.reflect.ViewFinder;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;

/**
 * Notification settings screen: entry to the banking notification settings and the overseas travel
 * notifications switch.
 */
public final class NotificationsSettingsActivity extends BaseActivity {
    /**
     * Source bytes for decodeChunk, which adds them one after another into a running value to
     * produce each output byte.
     */
    private static final byte[] emptyBytesC = {};
    private static final int cipherOffsetC;
    /**
     * Counter pair used only by decryptName; each update adds a constant to one of the two and
     * stores the sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int indexCounterA;
    /**
     * Starts at 1 while its partner starts at 0, so the first sum taken from it differs in parity
     * from one taken from indexCounterA.
     */
    private static int indexCounterB;
    /**
     * Source bytes for decodeReflectName; attachBaseContext also reads single entries at fixed
     * positions (1, 11, 36, 37) to build that decoder's arguments, so those positions must exist
     * in the array.
     */
    private static final byte[] cipherBytesD;
    private static final int cipherOffsetD;
    /**
     * Source bytes for decodeLookupName, which produces the names passed to
     * ReflectionCache.resolveField for the static timestamp and state fields.
     */
    private static final byte[] cipherBytesA;
    private static final int cipherOffsetA;
    /**
     * Counter pair shared by the lifecycle methods, setupContent, attachBaseContext and the two
     * static callbacks; each update stores (other + constant) % 128, and the parity of the sum
     * chooses between branches.
     */
    private static int stateIndexM;
    /**
     * Starts at 1 while stateIndexM starts at 0; the two are written alternately, so which one a
     * method reads decides the sum and its parity.
     */
    private static int stateIndexO;
    /**
     * Substitution table for decryptName, read as a grid with charSeed columns; decryptName copies
     * it through a char conversion before use, leaving this array unchanged.
     */
    private static char[] charTable;
    /**
     * Converted the same way as charTable before use; the result is the column count, so table
     * index = row * seed + column.
     */
    private static char charSeed;
    /**
     * Set once in setupContent after all three views are found; later reads in that method go
     * through a Kotlin not-initialized check before use.
     */
    private ActivityNotificationsSettingsBinding binding;

    static {
        // All static arrays and counters are set here at class load, before any instance method
        // can run, so the decoders always see their source arrays.
        cipherOffsetC = 97;
        indexCounterA = 0;
        indexCounterB = 1;
        cipherBytesD = new byte[]{};
        cipherOffsetD = 211;
        cipherBytesA = new byte[]{};
        cipherOffsetA = 78;
        stateIndexM = 0;
        stateIndexO = 1;
        charTable = new char[]{};
        charSeed = '\u8e7a';
    }

    /**
     * Ignores the passed flag and always asks the base class to set up its title with true, then
     * replaces the title text with the notification settings string.
     */
    @Override
    public final void initTitle(boolean enabled) {
        int zero = 2 % 2;
        // Reads stateIndexO and stores the wrapped sum in stateIndexM; the parity value is
        // computed here but no branch depends on it in this method.
        int counter = stateIndexO + 45;
        stateIndexM = counter % 128;
        int parity = counter % 2;
        // The base call comes first so that its title setup is in place before setTitle overrides
        // the text.
        super.initTitle(true);
        setTitle(R.string.notification_settings);
    }

    /**
     * Finds each required view in a fixed order and fails on the first one missing; only when all
     * three exist does it build the binding, set the content view and attach listeners.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {
        int zero = 2 % 2;
        // The inflater comes from this activity, so the layout is themed by the activity's
        // context.
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityNotificationsSettingsBinding listenerBinding = null;
        // Inflated with no parent and attachToRoot false, so the root carries no parent layout
        // params until setContentView installs it.
        View view = layoutInflater.inflate(R.layout.activity_notifications_settings, null, false);
        // Tracks the ID being looked up at each step, so the exception below names the first view
        // that is absent; for example, if the row exists but the travel container does not, the
        // message names rl_travel_notifications.
        int missingId = R.id.bankingNotificationsLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(view, R.id.bankingNotificationsLayout);
        // Each nested check only proceeds when the previous lookup succeeded; any null drops
        // straight to the exception at the end of the method.
        if (relativeLayout != null) {
            missingId = R.id.rl_travel_notifications;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.rl_travel_notifications);
            if (linearLayout != null) {
                missingId = R.id.travelNotificationsSwitch;
                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(view, R.id.travelNotificationsSwitch);
                if (switchCompat != null) {
                    // The inflated root is cast to LinearLayout, so the layout's top-level element
                    // must be a LinearLayout or this line throws ClassCastException.
                    ActivityNotificationsSettingsBinding newBinding = new ActivityNotificationsSettingsBinding((LinearLayout) view, relativeLayout, linearLayout, switchCompat);
                    int counter = stateIndexM + 115;
                    stateIndexO = counter % 128;
                    int parity = counter % 2;
                    // Kotlin non-null assertions with empty messages; they throw a
                    // NullPointerException if the value is null and otherwise have no effect.
                    Intrinsics.checkNotNullExpressionValue(newBinding, "");
                    this.binding = newBinding;
                    LinearLayout root = newBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "");
                    // Installing the binding's root (the same inflated view) makes it the window
                    // content, so later view lookups by the framework see this hierarchy.
                    setContentView((View) root);
                    // Turning off decor fitting lets the content extend behind the status and
                    // navigation bars; the layout must then deal with system-bar insets itself, or
                    // content can sit under the bars.
                    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                    ActivityNotificationsSettingsBinding clickBinding = this.binding;
                    // binding was assigned just above, so this guard cannot fire here; if it did,
                    // the Kotlin helper throws UninitializedPropertyAccessException and the null
                    // reassignment is never reached.
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        clickBinding = null;
                    }
                    // Tapping the banking-notifications row invokes a listener constructed around
                    // this activity; navigateBack below takes the same activity type.
                    ViewUtils2.setClickListener(clickBinding.bankingNotificationsLayout, new BackClickListener(this));
                    ActivityNotificationsSettingsBinding switchBinding = this.binding;
                    if (switchBinding == null) {
                        int counter2 = stateIndexM + 35;
                        stateIndexO = counter2 % 128;
                        int parity2 = counter2 % 2;
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        switchBinding = null;
                    }
                    // The switch is taken as a CompoundButton here; onTravelSwitchChanged later
                    // casts it back to SwitchCompat, which holds because the binding field was
                    // filled with a SwitchCompat.
                    CompoundButton travelSwitch = switchBinding.travelNotificationsSwitch;
                    // Lazily fills the shared PreferenceHolder.store from CommonsRegistry on first
                    // use, so later readers reuse the same store instead of looking it up again.
                    if (PreferenceHolder.store == null) {
                        int counter2 = stateIndexM + 85;
                        stateIndexO = counter2 % 128;
                        if (counter2 % 2 == 0) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    // A value never stored reads as true, so the travel switch starts on until the
                    // user turns it off.
                    travelSwitch.setChecked(PreferenceHolder.store.getBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS, true));
                    ActivityNotificationsSettingsBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        int counter2 = stateIndexM + 71;
                        stateIndexO = counter2 % 128;
                        if (counter2 % 2 == 0) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        listenerBinding = currentBinding;
                    }
                    // The listener is attached only after setChecked, so restoring the saved state
                    // does not fire the callback and does not trigger a travel-notification update
                    // on every screen open.
                    listenerBinding.travelNotificationsSwitch.setOnCheckedChangeListener(new TravelSwitchListener(this));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the failing ID, and
        // getResourceName gives its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Runtime integrity check; its state and timestamps live in fields resolved through reflection.
    @Override
    public final void attachBaseContext(Context context) {
        // The whole body sits in one try so that checked reflection exceptions, and causes
        // unwrapped from them, leave through sneakyThrow unchanged without being declared.
        try {
            int zero = 2 % 2;
            // The base context must be attached before anything else here, because the framework
            // expects attachBaseContext to reach the super call before the activity uses its
            // context.
            super.attachBaseContext(context);
            // ReflectionCache.getCached returns a previously resolved member for the given key or
            // null; on null the member is resolved once with computed arguments, and later calls
            // reuse the cached member.
            Object timestampField = ReflectionCache.getCached(718104500);
            if (timestampField == null) {
                // Each argument is built from platform values that shift to zero on common
                // devices; for example, a scroll-bar fade duration below 65536 shifts to 0 and
                // gives 194, the same value produced at the other lookups of this key.
                int lookupId = 194 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char lookupKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int lookupSize = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                byte nameFirst = (byte) 0;
                byte nameSecond = (byte) nameFirst;
                Object[] nameOut = new Object[1];
                decodeLookupName(nameFirst, nameSecond, (byte) nameSecond, nameOut);
                timestampField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, 941067983, false, (String) nameOut[0], null);
            }
            // The timestamp field is static, read with a null receiver; -1 marks a state that has
            // never been stamped and sends control straight to the rebuild path.
            long lastCheck = ((Field) timestampField).getLong(null);
            Throwable failure;
            failed: {
                Object[] checkState;
                stateReady: {
                    // With a stored timestamp, the cached state is reused only while the timestamp
                    // plus 1874 is at least the current clock reading; otherwise control falls
                    // through to the rebuild.
                    if (lastCheck != -1L) {
                        int counter = stateIndexO + 27;
                        stateIndexM = counter % 128;
                        int parity = counter % 2;
                        char[] classCipher = {};
                        // Length and shift for decryptName come from characters of app resources
                        // and the package name at run time, so editing those strings or renaming
                        // the package changes the decoded class and method names.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_resend).substring(0, 6).codePointAt(2) - 93;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The sign of the scroll friction picks the shift: a positive friction
                        // gives 48 - 1 = 47, zero gives 48.
                        byte classShift = (byte) (48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        Object[] classOut = new Object[1];
                        decryptName(classCipher, classLength, classShift, classOut);
                        // Both the class and the method used for the clock reading are looked up
                        // by the decoded names, so any decode that does not match a real class or
                        // method fails here with a reflection exception.
                        Class<?> clockClass = Class.forName((String) classOut[0]);
                        char[] methodCipher = {};
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(8) - 96;
                        // convertQuartSecToDecDegrees(0) returns 0.0, so its sign term is 0 and
                        // the shift is 51.
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte methodShift = (byte) (51
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        Object[] methodOut = new Object[1];
                        decryptName(methodCipher, methodLength, methodShift, methodOut);
                        // The clock method is static and takes no arguments; its boxed Long result
                        // is compared against the stored timestamp plus the window.
                        if (lastCheck + 1874L >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.getCached(715333937);
                            if (stateField == null) {
                                int lookupId = 193 - TextUtils.indexOf("", '0', 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                char lookupKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                int lookupSize = 5 - View.MeasureSpec.getMode(0);
                                byte nameFirst = (byte) 0;
                                byte nameSecond = (byte) (nameFirst + 1);
                                Object[] nameOut = new Object[1];
                                decodeLookupName(nameFirst, nameSecond, (byte) (nameSecond - 1), nameOut);
                                stateField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, 947505226, false, (String) nameOut[0], null);
                            }
                            // Builds a fresh four-slot state: slots 0 and 3 copy the stored ints
                            // into new one-element arrays and slot 1 shares the stored String
                            // array, so the stored int arrays are not modified.
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            // Slot layout used throughout: 0 and 3 are the ints compared later, 1
                            // holds entries, 2 holds a mixed value that the next step mixes
                            // further.
                            checkState = new Object[4];
                            int[] firstSlot = (int[]) (checkState[0] = new int[1]);
                            checkState[2] = new int[1];
                            int[] lastSlot = (int[]) (checkState[3] = new int[1]);
                            int cachedLast = ((int[]) cachedState[3])[0];
                            int cachedFirst = ((int[]) cachedState[0])[0];
                            String[] cachedEntries = (String[]) cachedState[1];
                            ((int[]) lastSlot)[0] = cachedLast;
                            ((int[]) firstSlot)[0] = cachedFirst;
                            checkState[1] = cachedEntries;
                            // Slot 2 is recomputed from this activity's identity hash, so each
                            // instance gets its own value even when the rest of the state is
                            // reused.
                            int identityHashCode = System.identityHashCode(this);
                            int invertedHash = ~identityHashCode;
                            int mixed = 86818892 + (~(0xcd64657d | invertedHash) | ~(0xf26bdefd | identityHashCode)) * -370
                                    + (~(identityHashCode | 0xcd64657d) | ~(invertedHash | 0xf26bdefd) | 0xc060447d) * -370
                                    - 477664325;
                            // The three shift-and-xor steps (left 13, right 17 unsigned, left 5)
                            // are the xorshift32 scramble, applied after every mix in this method.
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) checkState[2])[0] = folded ^ folded << 5;
                            break stateReady;
                        }
                    }
                    // Rebuild path, reached when no timestamp was stored or the window has passed;
                    // it makes a new state, stores it, then stamps the current clock reading.
                    char[] classCipher = {};
                    // getPackedPositionType(0L) reports a group position, which is 0, so the
                    // decoded class name has length 16.
                    int classLength = ExpandableListView.getPackedPositionType(0L) + 16;
                    // The shift depends on a five-character prefix of a resource string; its
                    // length is always 5, giving 54, but the string must be at least five
                    // characters or substring throws.
                    byte classShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_audio_pause_button).substring(0, 5).length() + 49);
                    Object[] classOut = new Object[1];
                    decryptName(classCipher, classLength, classShift, classOut);
                    Class<?> hashClass = Class.forName((String) classOut[0]);
                    char[] methodCipher = {};
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(12) - 30;
                    byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_mark_as_urgent_menu_text).substring(0, 14).length() + 90);
                    Object[] methodOut = new Object[1];
                    decryptName(methodCipher, methodLength, methodShift, methodOut);
                    // The decoded static method takes one Object and returns an int, called with
                    // this activity; its result seeds the new state.
                    int hashValue = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        // The seed object comes from a constructor taking one int, resolved
                        // through ReflectionCache on first use; any failure jumps to the outer
                        // handler, which rethrows the underlying cause.
                        Object[] constructorArgs = {-1046809840};
                        Object cachedConstructor = ReflectionCache.getCached(-544328540);
                        seedObject = ((Constructor) (cachedConstructor == null
                                ? ReflectionCache.resolveField(TextUtils.indexOf("", '0', 0) + 190,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                4 - ExpandableListView.getPackedPositionChild(0L), -850076193, false, null,
                                new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // MapReadyCallback.build combines the hash and seed object into the new
                    // four-slot state, which must keep the slot layout that the comparison below
                    // reads.
                    checkState = MapReadyCallback.build(hashValue, seedObject, -664506607);
                    Object stateField = ReflectionCache.getCached(715333937);
                    if (stateField == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int lookupId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 193;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char lookupKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int lookupSize = 4 - android.os.Process.getGidForName("");
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) (nameFirst + 1);
                        Object[] nameOut = new Object[1];
                        decodeLookupName(nameFirst, nameSecond, (byte) (nameSecond - 1), nameOut);
                        stateField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, 947505226, false, (String) nameOut[0], null);
                    }
                    ((Field) stateField).set(null, checkState);
                    long now;
                    // The current reading is taken again through decoded names here, rather than
                    // reusing the earlier one, because that earlier reading is only made when a
                    // timestamp was already stored.
                    try {
                        char[] clockCipher = {};
                        int clockLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 13;
                        byte clockShift = (byte) (47 - Color.green(0));
                        Object[] clockOut = new Object[1];
                        decryptName(clockCipher, clockLength, clockShift, clockOut);
                        Class<?> clockClass = Class.forName((String) clockOut[0]);
                        char[] nowCipher = {};
                        int nowLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_appointment_confirm_button).substring(0, 7).codePointAt(4) - 90;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        byte nowShift = (byte) (51 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        Object[] nowOut = new Object[1];
                        decryptName(nowCipher, nowLength, nowShift, nowOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                    } catch (Exception ignored) {
                        // Any failure while reading the clock becomes a RuntimeException with no
                        // message or cause, so the original exception is not carried along.
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Object timeField = ReflectionCache.getCached(718104500);
                    if (timeField == null) {
                        int lookupId = 194 - Drawable.resolveOpacity(0, 0);
                        char lookupKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int lookupSize = Drawable.resolveOpacity(0, 0) + 5;
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) nameFirst;
                        Object[] nameOut = new Object[1];
                        decodeLookupName(nameFirst, nameSecond, (byte) nameSecond, nameOut);
                        timeField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, 941067983, false, (String) nameOut[0], null);
                    }
                    ((Field) timeField).set(null, checkTime);
                }
                // The first check compares slot 0 with slot 3; equal values lead to a plain remix,
                // while different values first send a report call.
                int firstValue = ((int[]) checkState[0])[0];
                int lastValue = ((int[]) checkState[3])[0];
                Throwable secondFailure;
                secondFailed: {
                    // In the equal case the new state again copies slots 0, 1 and 3 and remixes
                    // slot 2 from the previous slot 2 and this activity's identity hash.
                    if (lastValue == firstValue) {
                        int counter = stateIndexM + 19;
                        stateIndexO = counter % 128;
                        int parity = counter % 2;
                        Object[] nextState = new Object[4];
                        int[] nextFirst = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] nextLast = (int[]) (nextState[3] = new int[1]);
                        int middleValue = ((int[]) checkState[2])[0];
                        int copiedLast = ((int[]) checkState[3])[0];
                        int copiedFirst = ((int[]) checkState[0])[0];
                        String[] entries = (String[]) checkState[1];
                        ((int[]) nextLast)[0] = copiedLast;
                        ((int[]) nextFirst)[0] = copiedFirst;
                        nextState[1] = entries;
                        int identityHashCode = System.identityHashCode(this);
                        // The new slot 2 adds the previous slot 2 to a value built from the
                        // identity hash with fixed masks and factors, then scrambles it with the
                        // xorshift steps below.
                        int mixed = middleValue + (~(identityHashCode | 0x20a5a435) * 420 - 34960408
                                + (~(~identityHashCode | 0x20a5a435) | 0x800405) * 420);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    } else {
                        List list = new ArrayList<>();
                        String[] entries = (String[]) checkState[1];
                        if (entries != null) {
                            int counter = stateIndexM + 23;
                            stateIndexO = counter % 128;
                            int parity = counter % 2;
                            for (int index = 0; index < entries.length; index++) {
                                list.add(entries[index]);
                            }
                        }
                        // first ^ last is an int widened with sign extension before the xor with
                        // the 64-bit constant; when the xor is negative, its high 32 bits are all
                        // ones and flip the constant's upper half.
                        long report = firstValue ^ lastValue ^ 0xf452c65900000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -195901861L;
                            reportArgs[0] = report;
                            // The class and method names come from decodeReflectName, with
                            // arguments taken from fixed entries of cipherBytesD, so reordering
                            // that array changes which class and method are called.
                            byte[] keyBytes = cipherBytesD;
                            byte keyByte = keyBytes[11];
                            byte nameFirst = (byte) keyByte;
                            Object[] classOut = new Object[1];
                            decodeReflectName(nameFirst, (byte) (nameFirst | 0x2c), (byte) keyByte, classOut);
                            Class<?> reportClass = Class.forName((String) classOut[0]);
                            byte methodFirst = (byte) keyBytes[1];
                            byte methodSecond = (byte) keyBytes[37];
                            byte methodThird = (byte) -keyBytes[36];
                            Object[] methodOut = new Object[1];
                            decodeReflectName(methodFirst, methodSecond, methodThird, methodOut);
                            // The resolved static method takes two longs: the report value first
                            // and a fixed constant second; a failure jumps to the handler that
                            // rethrows its cause.
                            reportClass.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            secondFailure = thrown;
                            break secondFailed;
                        }
                        Object[] nextState = new Object[4];
                        int[] nextFirst = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] nextLast = (int[]) (nextState[3] = new int[1]);
                        int middleValue = ((int[]) checkState[2])[0];
                        int copiedLast = ((int[]) checkState[3])[0];
                        int copiedFirst = ((int[]) checkState[0])[0];
                        String[] copiedEntries = (String[]) checkState[1];
                        ((int[]) nextLast)[0] = copiedLast;
                        ((int[]) nextFirst)[0] = copiedFirst;
                        nextState[1] = copiedEntries;
                        // Mixes the app's allowed audio capture policy into slot 2;
                        // AudioManager.getAllowedCapturePolicy exists from API level 29, so this
                        // path needs that level.
                        int allowedCapturePolicy = ((AudioManager) ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getSystemService("audio"))
                                .getAllowedCapturePolicy();
                        // Same structure as the other mixes: previous slot 2 plus a masked, scaled
                        // combination of the policy value, then the xorshift scramble.
                        int mixed = middleValue + (296724372 + ~(~allowedCapturePolicy | 0xf7fffecf) * 433
                                + (~(0xc80411b5 | allowedCapturePolicy) | 0xf7cc32c5) * -433
                                + (~(allowedCapturePolicy | 0xf7cc32c5) | 0xc0041085) * 433);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    }
                    // Second check: the same timestamp-and-state pattern with its own cached keys
                    // and a 1912-unit window, run after the first check has completed.
                    Object secondTimeField = ReflectionCache.getCached(-1344775643);
                    if (secondTimeField == null) {
                        int lookupId = 139 - (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char lookupKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int lookupSize = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) (nameFirst + 1);
                        Object[] nameOut = new Object[1];
                        decodeLookupName(nameFirst, nameSecond, (byte) (nameSecond - 1), nameOut);
                        secondTimeField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, -1123896482, false, (String) nameOut[0], null);
                    }
                    // As with the first timestamp, -1 means never stamped and leads directly to
                    // the rebuild below.
                    long secondLastCheck = ((Field) secondTimeField).getLong(null);
                    Object[] secondState;
                    secondStateReady: {
                        // The decoded names here also depend on targetSdkVersion and package-name
                        // characters, so raising the target SDK or renaming the package changes
                        // the lengths and shifts fed to decryptName.
                        if (secondLastCheck != -1L) {
                            char[] classCipher = {};
                            int classLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                            byte classShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(3) + 1);
                            Object[] classOut = new Object[1];
                            decryptName(classCipher, classLength, classShift, classOut);
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            char[] methodCipher = {};
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 20;
                            byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(11) - 50);
                            Object[] methodOut = new Object[1];
                            decryptName(methodCipher, methodLength, methodShift, methodOut);
                            // Reuse requires the second timestamp plus 1912 to be at least the
                            // current reading; otherwise control falls through to the rebuild.
                            if (secondLastCheck + 1912L >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                int counter = stateIndexO + 81;
                                stateIndexM = counter % 128;
                                int parity = counter % 2;
                                Object secondStateField = ReflectionCache.getCached(-1342005080);
                                if (secondStateField == null) {
                                    int lookupId = View.resolveSize(0, 0) + 139;
                                    char lookupKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    int lookupSize = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    Object[] nameOut = new Object[1];
                                    decodeLookupName(nameFirst, nameSecond, (byte) nameSecond, nameOut);
                                    secondStateField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, -1562883629, false, (String) nameOut[0], null);
                                }
                                // In this state slots 2 and 3 are copied and slot 1 shared, while
                                // slot 0 is recomputed; the second comparison later reads slots 2
                                // and 3.
                                Object[] cachedState = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] middleSlot = (int[]) (secondState[2] = new int[1]);
                                int[] lastSlot = (int[]) (secondState[3] = new int[1]);
                                int cachedMiddle = ((int[]) cachedState[2])[0];
                                int cachedLast = ((int[]) cachedState[3])[0];
                                String[] cachedEntries = (String[]) cachedState[1];
                                ((int[]) middleSlot)[0] = cachedMiddle;
                                ((int[]) lastSlot)[0] = cachedLast;
                                secondState[1] = cachedEntries;
                                // Slot 0 here is mixed from targetSdkVersion minus a fixed offset,
                                // so it stays the same across instances of one build.
                                int targetSdk = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 728436303;
                                int mixed = ~(~targetSdk | 0xefb77dbf) * 130 - 1970722678
                                        + (~(targetSdk | 0xefb77dbf) | 0x281583c) * 130 + 79836635;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = folded ^ folded << 5;
                                break secondStateReady;
                            }
                        }
                        char[] classCipher = {};
                        // Length and shift again come from targetSdkVersion and the package name,
                        // so these decodes depend on the same build settings as those above.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 19;
                        byte classShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(11) - 47);
                        Object[] classOut = new Object[1];
                        decryptName(classCipher, classLength, classShift, classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        char[] methodCipher = {};
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 19;
                        byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 87);
                        Object[] methodOut = new Object[1];
                        decryptName(methodCipher, methodLength, methodShift, methodOut);
                        int hashValue = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        // The new second state comes from a static method taking three ints: the
                        // hash of this activity, 0, and a fixed constant.
                        try {
                            Object[] createArgs = new Object[3];
                            createArgs[2] = 79836635;
                            createArgs[1] = 0;
                            createArgs[0] = hashValue;
                            Object createMethod = ReflectionCache.getCached(-1805538578);
                            if (createMethod == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int lookupId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 140;
                                char lookupKey = (char) View.resolveSizeAndState(0, 0, 0);
                                int lookupSize = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                byte nameFirst = (byte) 0;
                                byte nameSecond = (byte) nameFirst;
                                Object[] nameOut = new Object[1];
                                decodeLookupName(nameFirst, nameSecond, (byte) nameSecond, nameOut);
                                createMethod = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, -2034547819, false, (String) nameOut[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            // The invoked method must return an Object array in the four-slot
                            // layout; any failure jumps to the outer handler that rethrows its
                            // cause.
                            secondState = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Object secondStateField = ReflectionCache.getCached(-1342005080);
                        if (secondStateField == null) {
                            int lookupId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 139;
                            char lookupKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            int lookupSize = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            Object[] nameOut = new Object[1];
                            decodeLookupName(nameFirst, nameSecond, (byte) nameSecond, nameOut);
                            secondStateField = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, -1562883629, false, (String) nameOut[0], null);
                        }
                        ((Field) secondStateField).set(null, secondState);
                        long now;
                        try {
                            char[] clockCipher = {};
                            // Process IDs below 4194304 shift to 0, giving a decoded length of 22.
                            int clockLength = (android.os.Process.myPid() >> 22) + 22;
                            byte clockShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 12);
                            Object[] clockOut = new Object[1];
                            decryptName(clockCipher, clockLength, clockShift, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            char[] nowCipher = {};
                            int nowLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_positive)
                                    .substring(0, 2).length() + 13;
                            byte nowShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_quick_reply_content_message)
                                    .substring(0, 40).codePointAt(7) - 64);
                            Object[] nowOut = new Object[1];
                            decryptName(nowCipher, nowLength, nowShift, nowOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        Object secondTimeTarget = ReflectionCache.getCached(-1344775643);
                        if (secondTimeTarget == null) {
                            int lookupId = 139 - Color.alpha(0);
                            char lookupKey = (char) (-1 - android.os.Process.getGidForName(""));
                            int lookupSize = android.os.Process.getGidForName("") + 6;
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) (nameFirst + 1);
                            Object[] nameOut = new Object[1];
                            decodeLookupName(nameFirst, nameSecond, (byte) (nameSecond - 1), nameOut);
                            secondTimeTarget = ReflectionCache.resolveField(lookupId, lookupKey, lookupSize, -1123896482, false, (String) nameOut[0], null);
                        }
                        ((Field) secondTimeTarget).set(null, checkTime);
                        int counter = stateIndexO + 37;
                        stateIndexM = counter % 128;
                        int parity = counter % 2;
                    }
                    // The second comparison uses slots 2 and 3 of the second state, mirroring
                    // slots 0 and 3 in the first.
                    int secondLast = ((int[]) secondState[3])[0];
                    int secondMiddle = ((int[]) secondState[2])[0];
                    // On a match, slot 0 is remixed from the uptime and the method returns without
                    // a report call.
                    if (secondMiddle == secondLast) {
                        int counter = stateIndexO + 95;
                        stateIndexM = counter % 128;
                        int parity = counter % 2;
                        Object[] finalState = new Object[4];
                        finalState[0] = new int[1];
                        int[] middleSlot = (int[]) (finalState[2] = new int[1]);
                        int[] lastSlot = (int[]) (finalState[3] = new int[1]);
                        int firstCopy = ((int[]) secondState[0])[0];
                        int middleCopy = ((int[]) secondState[2])[0];
                        int lastCopy = ((int[]) secondState[3])[0];
                        String[] entries = (String[]) secondState[1];
                        ((int[]) middleSlot)[0] = middleCopy;
                        ((int[]) lastSlot)[0] = lastCopy;
                        finalState[1] = entries;
                        // uptimeMillis is cast to int, so only its low 32 bits enter the mix.
                        int uptime = (int) SystemClock.uptimeMillis();
                        int mixed = firstCopy + (401667036 + (~(0xe9ffbb7b | ~uptime) | 0xf62901) * -591 + (uptime | 0xe9ffbb7b) * 591);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) finalState[0])[0] = folded ^ folded << 5;
                        int counter2 = stateIndexM + 21;
                        stateIndexO = counter2 % 128;
                        if (counter2 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return;
                    }
                    List list = new ArrayList<>();
                    String[] entries = (String[]) secondState[1];
                    if (entries != null) {
                        int index = 0;
                        while (index < entries.length) {
                            int counter = stateIndexO + 89;
                            stateIndexM = counter % 128;
                            if (counter % 2 != 0) {
                                list.add(entries[index]);
                                index += 96;
                                continue;
                            }
                            list.add(entries[index]);
                            index++;
                        }
                    }
                    // Built like the first report value: the int xor is sign-extended and then
                    // xored with a 64-bit constant whose low half is zero.
                    long secondReport = secondLast ^ secondMiddle ^ 0x7280493b00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1921009978L;
                        reportArgs[0] = secondReport;
                        byte[] keyBytes = cipherBytesD;
                        byte keyByte = (byte) keyBytes[37];
                        Object[] classOut = new Object[1];
                        decodeReflectName((byte) 38, keyByte, (byte) keyByte, classOut);
                        Class<?> reportClass = Class.forName((String) classOut[0]);
                        byte methodFirst = (byte) keyBytes[1];
                        byte methodSecond = (byte) keyBytes[11];
                        Object[] methodOut = new Object[1];
                        decodeReflectName(methodFirst, methodSecond, (byte) (methodSecond | 0x10), methodOut);
                        reportClass.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        secondFailure = thrown;
                        break secondFailed;
                    }
                    Object[] finalState = new Object[4];
                    finalState[0] = new int[1];
                    int[] middleSlot = (int[]) (finalState[2] = new int[1]);
                    int[] lastSlot = (int[]) (finalState[3] = new int[1]);
                    int firstCopy = ((int[]) secondState[0])[0];
                    int middleCopy = ((int[]) secondState[2])[0];
                    int lastCopy = ((int[]) secondState[3])[0];
                    String[] copiedEntries = (String[]) secondState[1];
                    ((int[]) middleSlot)[0] = middleCopy;
                    ((int[]) lastSlot)[0] = lastCopy;
                    finalState[1] = copiedEntries;
                    // In the mismatch path slot 0 is remixed from the process ID instead of the
                    // uptime.
                    int myPid = android.os.Process.myPid();
                    int invertedPid = ~myPid;
                    int mixed = firstCopy + (-1903922226 + ~(0x1d8cebc0 | invertedPid) * 979 + (myPid | 0x32970743) * -979
                            + (~(myPid | 0x1d8cebc0) | ~(invertedPid | 0x32970743)) * 979);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) finalState[0])[0] = folded ^ folded << 5;
                    return;
                }
                // Reflection wraps thrown exceptions in InvocationTargetException; rethrowing
                // getCause() passes on the original exception, and the wrapper itself is thrown
                // only when it has no cause.
                Throwable cause = secondFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw secondFailure;
            }
            // Same unwrapping for failures caught before the second check, such as a failed
            // constructor or create call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from character pairs using the substitution table in charTable.
    private static void decryptName(char[] cipher, int length, byte shift, Object[] out) {
        try {
            int zero = 2 % 2;
            // ParseState carries the pair cursor in length and, for each pair, fields (kind, tag,
            // flags, index, offset, start) that this method and the reflective helpers below read
            // and write.
            ParseState state = new ParseState();
            // The static table is read into a local and replaced by a converted copy, so each call
            // converts the table again and the static array keeps its original contents.
            char[] tableLocal = NotificationsSettingsActivity.charTable;
            if (tableLocal != null) {
                int tableLen = tableLocal.length;
                char[] tmpTable = new char[tableLen];
                for (int ti = 0; ti < tableLen; ti++) {
                    char tval = tableLocal[ti];
                    char fromInt;
                    try {
                        Object[] params = {(int) tval};
                        // The char conversion method takes one int and returns a Character; it is
                        // resolved once and then served from ReflectionCache.
                        Object methodObj = ReflectionCache.getCached(1634657769);
                        if (methodObj == null) {
                            int resId = 423 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char cache = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21986);
                            int classArgLen = (android.os.Process.myPid() >> 22) + 5;
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            methodObj = ReflectionCache.resolveField(resId, cache, classArgLen, 1941179538, false, decodeChunk(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                        }
                        // The boxed Character is unboxed here; a null result would throw
                        // NullPointerException.
                        fromInt = (Character) ((Method) methodObj).invoke(null, params);
                    } catch (Throwable ex) {
                        // Unwraps reflection failures so the caller sees the original exception.
                        Throwable actualCause = ex.getCause();
                        if (actualCause != null) {
                            throw actualCause;
                        }
                        throw ex;
                    }
                    tmpTable[ti] = fromInt;
                }
                tableLocal = tmpTable;
            }
            // The seed becomes the grid width: an entry at row r and column c sits at index r *
            // seed + c.
            char seedChar = NotificationsSettingsActivity.charSeed;
            Throwable failure;
            failed: {
                char seed;
                try {
                    // The seed is converted with the same method as the table entries, so both use
                    // the same mapping.
                    Object[] seedParams = {(int) seedChar};
                    Object seedMethod = ReflectionCache.getCached(1634657769);
                    if (seedMethod == null) {
                        int id = 423 - View.getDefaultSize(0, 0);
                        char key = (char) (Color.green(0) + 21986);
                        int size = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) nameFirst;
                        seedMethod = ReflectionCache.resolveField(id, key, size, 1941179538, false, decodeChunk(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                    }
                    seed = (Character) ((Method) seedMethod).invoke(null, seedParams);
                } catch (Throwable ex) {
                    failure = ex;
                    break failed;
                }
                // The output has exactly length chars, and cipher must hold at least that many or
                // indexing throws.
                char[] decoded = new char[length];
                int pairLength;
                // For an odd length the last char is decoded alone by subtracting shift, and only
                // the even prefix is handled in pairs; length 7 gives pairs (0,1), (2,3), (4,5)
                // plus char 6 on its own.
                if (length % 2 != 0) {
                    int counter = indexCounterA + 103;
                    indexCounterB = counter % 128;
                    int parity = counter % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (cipher[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With zero or one char there is no pair, so the loop is skipped entirely.
                if (pairLength > 1) {
                    state.length = 0;
                    while (state.length < pairLength) {
                        state.kind = cipher[state.length];
                        state.tag = cipher[state.length + 1];
                        // A pair of equal chars needs no table: both chars just have shift
                        // subtracted.
                        if (state.kind == state.tag) {
                            decoded[state.length] = (char) (state.kind - shift);
                            decoded[state.length + 1] = (char) (state.tag - shift);
                        } else {
                            int rowIndex;
                            try {
                                // The helper receives the shared state together with the seed at
                                // fixed argument positions; it fills the state's row and column
                                // fields for the pair and returns a row index.
                                Object[] splParams = new Object[13];
                                splParams[12] = state;
                                splParams[11] = (int) seed;
                                splParams[10] = state;
                                splParams[9] = state;
                                splParams[8] = (int) seed;
                                splParams[7] = state;
                                splParams[6] = state;
                                splParams[5] = (int) seed;
                                splParams[4] = state;
                                splParams[3] = state;
                                splParams[2] = (int) seed;
                                splParams[1] = state;
                                splParams[0] = state;
                                Object splM = ReflectionCache.getCached(-623409923);
                                if (splM == null) {
                                    int id = TextUtils.getCapsMode("", 0, 0) + 30;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    splM = ReflectionCache.resolveField(id,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            5
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -938644090, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The reflective call returns a boxed Integer; any failure jumps
                                // to the handler that rethrows its cause.
                                rowIndex = (Integer) ((Method) splM).invoke(null, splParams);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            // When the returned row equals state.flags, a second helper picks the
                            // first char's table index, and the second char comes from row start
                            // and column flags.
                            if (rowIndex == state.flags) {
                                int selected;
                                try {
                                    Object[] splParams2 = new Object[11];
                                    splParams2[10] = state;
                                    splParams2[9] = (int) seed;
                                    splParams2[8] = state;
                                    splParams2[7] = (int) seed;
                                    splParams2[6] = (int) seed;
                                    splParams2[5] = state;
                                    splParams2[4] = state;
                                    splParams2[3] = (int) seed;
                                    splParams2[2] = (int) seed;
                                    splParams2[1] = state;
                                    splParams2[0] = state;
                                    Object selectM = ReflectionCache.getCached(-208569062);
                                    if (selectM == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int id = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 320;
                                        char gravF = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3904);
                                        int gravM = Gravity.getAbsoluteGravity(0, 0) + 5;
                                        byte nameFirst = (byte) 0;
                                        byte nameSecond = (byte) (nameFirst + 1);
                                        selectM = ReflectionCache.resolveField(id, gravF, gravM, -515140511, false, decodeChunk(nameFirst, nameSecond, (byte) (nameSecond - 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    selected = (Integer) ((Method) selectM).invoke(null, splParams2);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                // Index uses the start row and the flags column, following row *
                                // seed + column.
                                int secondIndex = state.start * seed + state.flags;
                                decoded[state.length] = tableLocal[selected];
                                decoded[state.length + 1] = tableLocal[secondIndex];
                            } else if (state.offset == state.start) {
                                // Adding seed - 1 before the modulo moves left without going
                                // negative; with seed 5, column 0 becomes (0 + 4) % 5 = 4, the
                                // last column.
                                state.index = (state.index + seed - 1) % seed;
                                state.flags = (state.flags + seed - 1) % seed;
                                int firstIndex = state.offset * seed + state.index;
                                int secondIndex = state.start * seed + state.flags;
                                decoded[state.length] = tableLocal[firstIndex];
                                decoded[state.length + 1] = tableLocal[secondIndex];
                            } else {
                                int firstIndex = state.offset * seed + state.flags;
                                int secondIndex = state.start * seed + state.index;
                                decoded[state.length] = tableLocal[firstIndex];
                                decoded[state.length + 1] = tableLocal[secondIndex];
                            }
                        }
                        // The cursor advances by two, so the loop ends once every pair below
                        // pairLength is handled.
                        state.length += 2;
                        int counter = indexCounterB + 5;
                        indexCounterA = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // Every decoded char, including an odd trailing one, is xored with the same
                // constant as the final step.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                // The result is returned through out[0] because the method itself returns nothing.
                out[0] = new String(decoded);
                return;
            }
            // Failures from the seed conversion or either helper arrive here; the cause is thrown
            // when present.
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
     * Called when the travel switch changes; the button must be a SwitchCompat, since it is cast
     * to one before being handed on.
     */
    public static void onTravelSwitchChanged(NotificationsSettingsActivity activity, CompoundButton button) {
        int zero = 2 % 2;
        int counter = stateIndexM + 21;
        stateIndexO = counter % 128;
        int parity = counter % 2;
        // Kotlin parameter checks throw NullPointerException for a null activity or button before
        // any work is done.
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(button, "");
        if (parity == 0) {
            TravelNotificationUtil.onOverseasSwitchChanged((SwitchCompat) button);
            TravelNotificationsHelper.INSTANCE.updateTravelNotificationsIfRequired(activity);
            ((Object) null).hashCode();
            throw null;
        }
        // The switch is handed to TravelNotificationUtil first, and only then is the helper asked
        // to update travel notifications for this activity, so that update runs after the switch
        // has been handled.
        TravelNotificationUtil.onOverseasSwitchChanged((SwitchCompat) button);
        TravelNotificationsHelper.INSTANCE.updateTravelNotificationsIfRequired(activity);
    }

    /**
     * Called from the listener set on the banking-notifications row; the body only passes the
     * activity to NotificationsPolicy.enableNotifications and does not close the screen.
     */
    public static void navigateBack(NotificationsSettingsActivity activity) {
        int zero = 2 % 2;
        int counter = stateIndexM + 3;
        stateIndexO = counter % 128;
        int parity = counter % 2;
        // Rejects a null activity before any other work.
        Intrinsics.checkNotNullParameter(activity, "");
        if (parity == 0) {
            NotificationsPolicy instance = NotificationsPolicy.INSTANCE;
            NotificationsPolicy.enableNotifications(activity);
            ((Object) null).hashCode();
            throw null;
        }
        // enableNotifications is static and takes the activity; the INSTANCE local is read but not
        // used after this.
        NotificationsPolicy instance = NotificationsPolicy.INSTANCE;
        NotificationsPolicy.enableNotifications(activity);
    }

    /**
     * Adds only counter updates around the base class's onPause.
     */
    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int counter = stateIndexM + 3;
        stateIndexO = counter % 128;
        int parity = counter % 2;
        // The base call must always run, since the framework checks that onPause reaches the
        // superclass.
        super.onPause();
        int counter2 = stateIndexO + 85;
        stateIndexM = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Same pattern as onPause: counter steps before and after the base call.
     */
    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int counter = stateIndexO + 57;
        stateIndexM = counter % 128;
        int parity = counter % 2;
        super.onResume();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int counter2 = stateIndexO + 115;
        stateIndexM = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * Counter steps wrap the base onStart call, with no other work.
     */
    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int counter = stateIndexO + 107;
        stateIndexM = counter % 128;
        int parity = counter % 2;
        super.onStart();
        int counter2 = stateIndexO + 65;
        stateIndexM = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Calls the base onCreate between two counter steps; nothing in this method itself builds the
     * screen.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int zero = 2 % 2;
        int counter = stateIndexM + 41;
        stateIndexO = counter % 128;
        int parity = counter % 2;
        // Passing the saved bundle to the base class lets it restore its own state.
        super.onCreate(bundle);
        int counter2 = stateIndexM + 65;
        stateIndexO = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    // Builds a string from running sums over emptyBytesC.
    private static String decodeChunk(int first, short second, int third) {
        // The first output byte is 120 minus second; each later byte adds the next source byte to
        // the running value.
        int value = 120 - second;
        // position is incremented before each source read, so the first byte read is at 4 - 2 *
        // first.
        int position = 3 - first * 2;
        int last = third * 2;
        byte[] source = emptyBytesC;
        // The output has third * 2 + 1 bytes; for example, third = 2 gives five bytes and four
        // source reads.
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        // Writes the current value, stops once the last index is written, and otherwise adds the
        // next source byte.
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255 with no charset
                // decoding.
                return new String(result, 0);
            }
            index++;
            value += source[position];
        }
    }

    // Builds a class or method name from running differences over cipherBytesD.
    private static void decodeReflectName(int first, byte second, int third, Object[] out) {
        // Output bytes start at 114 minus third; each later byte subtracts the next source byte
        // and 4 from the previous one.
        int value = 114 - third;
        byte[] source = cipherBytesD;
        // The output length is 42 - first, so first must be at most 41, or the first write throws.
        int size = 42 - first;
        int position = 48 - second;
        // The source is read from 48 - second upward, so that index and the next size - 2 entries
        // must lie inside cipherBytesD.
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            position++;
            value = size + -value - 4;
            index = 0;
        } else {
            index = 0;
        }
        // Stops after writing size bytes; the loop reads one source byte fewer than it writes.
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            // value is an int that wraps freely; only its low eight bits reach the output byte.
            value = value + -delta - 4;
            index = next;
        }
    }

    // Builds a lookup name from running sums over cipherBytesA.
    private static void decodeLookupName(short first, byte second, int third, Object[] out) {
        // Output bytes start at 101 minus three times second and then add consecutive source bytes
        // from first * 2 + 4 on.
        byte[] source = cipherBytesA;
        // The output has third * 4 + 1 bytes, so third = 1 yields five bytes and four source
        // reads.
        int last = third * 4;
        int value = 101 - second * 3;
        int position = first * 2 + 4;
        byte[] result = new byte[last + 1];
        // index starts at -1 and is incremented first, so the first write goes to slot 0.
        int index = -1;
        if (source == null) {
            int previous = position;
            position++;
            value = last + previous;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original Throwable is thrown
     * unwrapped; the RuntimeException return type only lets callers write throw sneakyThrow(x),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
