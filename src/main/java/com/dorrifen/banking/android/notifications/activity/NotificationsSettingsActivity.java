/*
 * Runs a settings screen with switches for airport travel notifications, overseas travel
 * notifications and, on non-production devices, test data, each loaded from and written back to
 * the shared PreferenceStore. setUpViews reads the stored values and makes the activity the
 * listener for each switch it finds, onResume enables the two travel switches only when location
 * permission is held, and onCheckedChanged refuses to turn a switch on while the GPS provider is
 * off, remembering it in pendingViewId and showing a location dialog with request code 9001.
 * onActivityResult turns that switch back on once GPS is enabled, which re-enters onCheckedChanged
 * and stores the value. getLayoutId and onPause go through the static dispatch router, and
 * attachBaseContext runs a two-stage reflective check whose state lives in static fields reached
 * through ReflectionCache, with names built by the decode helpers.
 */
package com.dorrifen.banking.android.notifications.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;

import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.android.commons.util.WBCDialog;
import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.android.notifications.preferences.NotificationsKey;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.reflect.ActionBarHelper;
import app.reflect.GpsDialogState;
import app.reflect.BaseActivity;
import app.reflect.RunOnUiThreadTask;
import app.reflect.SnackbarHelper;
import app.reflect.LocationDialogs;
import app.reflect.NotificationsSettingsClickListener;
import app.reflect.TravelNotificationUtil;
import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.LocationPermissionChecker;
import app.reflect.ReflectionCache;
import app.reflect.IntRange;
import app.reflect.ReflectionInvoker;
import app.reflect.WindowInsetsSnapshot;
import app.reflect.AccessibilityUtils2;
import androidx.core.view.WindowCompat;
import app.reflect.IdentityProvider;

import org.conscrypt.Conscrypt;
import org.qualaro.bank.R;

/**
 * The activity is its own OnCheckedChangeListener, so a single onCheckedChanged serves every
 * switch and tells them apart only by view id; the lifecycle overrides are final, so subclasses
 * cannot change these steps.
 */
public final class NotificationsSettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set only by initDecodeTables; when it is non-null, decodeString maps each of its characters
     * through a reflectively resolved method and uses the resulting copy as its lookup table.
     */
    private static char[] encodedChars;
    /**
     * Selects the char-input branch of decodeString, which is reached only when decodeFromBytes is
     * false, because that flag is checked first.
     */
    private static boolean decodeFromChars;
    /**
     * Passed to a reflectively resolved method whose int result decodeString subtracts from every
     * output character.
     */
    private static int decodeKey;
    /**
     * Checked first in decodeString; initDecodeTables sets it to true and no other code in this
     * class writes it, so every decodeString call here takes the byte-input branch, which matches
     * the callers passing null for the char and int inputs.
     */
    private static boolean decodeFromBytes;
    /**
     * Delta table for decodeName: each output byte after the first subtracts the next entry of
     * this table from the running value.
     */
    private static final byte[] nameTable = {};
    /**
     * Only its low two bits are used, as the first argument that decodeString passes to
     * decodeName.
     */
    private static final int nameTableSeed;
    /**
     * decodeString rewrites decodeCounterB as (decodeCounterA + constant) % 128 on its passes;
     * neither counter feeds into the decoded characters.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Delta table for decodeClassName; attachBaseContext also reads single entries of it as
     * arguments before decoding the reporter class and method names.
     */
    private static final byte[] classNameTable;
    private static final int classNameSeed;
    /**
     * Delta table for decodeFieldName, which adds each entry to the running byte value instead of
     * subtracting it.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    // Counters that only drive opaque branch conditions.
    private static int initStateA;
    private static int initStateB;
    /**
     * stateA and stateB are rewritten throughout as (the other + constant) % 128, so from their
     * initial 0 and 1 they stay within 0..127; getLayoutIdImpl, pauseImpl, onCreate and one
     * preference lookup in onCheckedChanged branch on the parity of such a sum.
     */
    private static int stateA;
    private static int stateB;
    /**
     * View id of the switch that was turned back off because GPS was disabled; onActivityResult
     * checks it again after request 9001, and it is carried across recreation through the
     * saved-state bundle. It is 0 until set.
     */
    private int pendingViewId;
    /**
     * overseasSwitch and travelSwitch are required by onResume, whose checkNotNull calls throw
     * NullPointerException if setUpViews did not find them in the layout.
     */
    private SwitchCompat overseasSwitch;
    /**
     * Stays null on production devices, because it is looked up only in the non-production branch
     * of setUpViews; it is still passed as is to TravelNotificationUtil.applySwitchStates.
     */
    private SwitchCompat testDataSwitch;
    private SwitchCompat travelSwitch;

    static {
        nameTableSeed = 245;
        decodeCounterA = 0;
        decodeCounterB = 1;
        classNameTable = new byte[]{};
        classNameSeed = 138;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 156;
        initStateA = 0;
        initStateB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before any decodeString call, since decodeString reads encodedChars, decodeKey
        // and both branch flags that initDecodeTables assigns.
        initDecodeTables();
        // InitTrigger(byte) only delegates to its private constructor, whose body is empty, so
        // this line has no effect on the fields above.
        new InitTrigger((byte) 0);
        int counter = initStateB + 63;
        initStateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Routes to getLayoutIdImpl or pauseImpl depending on the mixed selector value.
    public static Object dispatch(int selectorA, int selectorB, Object[] args, int selectorC, int selectorD, int selectorE,
            int selectorF) {
        // Everything below is 32-bit int arithmetic that wraps on overflow, so the products and
        // the squared sum are taken modulo 2^32 before the final comparison.
        int notA = ~selectorA;
        int notC = ~selectorC;
        int termA = ~(notA | notC) | selectorE;
        int termB = selectorC | notA;
        int termC = ~(selectorC | selectorE) | (~(notA | ~selectorE | notC) | ~(selectorE | selectorA));
        // sum folds together the six int selectors; its square feeds both mixed and the final
        // expression, so each selector enters the decision more than once.
        int sum = selectorE + selectorA + selectorD + 764943627 * selectorB + 189947931 * selectorF;
        int sumSquared = sum * sum;
        int mixed = selectorE * 1860537600 + 224780607 + selectorA * 1860537600 + termA * 1034 + termB * -517
                + termC * 517 + selectorD * 1860538117 + selectorB * -1861700041 + selectorF * -831392377
                + sumSquared * 995229696;
        // A final value other than 1 routes to getLayoutIdImpl and exactly 1 routes to pauseImpl;
        // args is handed on unchanged, and both targets expect the activity in args[0].
        return selectorE * -973936384 - 801505280 + -973936384 * selectorA + 1838296578 * termA
                + 1228335359 * termB + -1228335359 * termC + 2092695552 * selectorD + -1475084288 * selectorB
                + -1479278592 * selectorF + -626393088 * sumSquared + mixed * mixed * 1053163520 != 1
                ? getLayoutIdImpl(args) : pauseImpl(args);
    }

    /**
     * Returns the layout resource of this screen; args[0] must be a NotificationsSettingsActivity,
     * otherwise the cast throws ClassCastException before the id is returned.
     */
    private static Object getLayoutIdImpl(Object[] args) {
        NotificationsSettingsActivity activity = (NotificationsSettingsActivity) args[0];
        int counter = stateA + 79;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 63 / 0;
        }
        return R.layout.activity_notification_settings;
    }

    /**
     * Loads every switch from its stored preference, wires listeners, configures the toolbar and
     * reveals the test-data row only on non-production devices.
     */
    @Override
    public final void setUpViews(Bundle bundle) {
        super.setUpViews(bundle);
        // Lets the content draw behind the system bars, which is why the toolbar adds the top
        // inset to its own padding further down.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The stored state is applied before the listener is attached, so loading it does not run
        // onCheckedChanged and therefore neither rewrites preferences nor starts the GPS check.
        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.switch_travelNotifications);
        this.travelSwitch = switchCompat;
        if (switchCompat != null) {
            // A missing value reads as true, so airport travel notifications start switched on.
            Key key = (Key) NotificationsKey.USER_AIRPORT_TRAVEL_NOTIFICATIONS;
            // PreferenceHolder.store is filled lazily from CommonsRegistry on first use; every
            // read and write in this class repeats this null check before touching the store.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            switchCompat.setChecked(PreferenceHolder.store.getBoolean(key, true));
        }
        CompoundButton compoundButton = this.travelSwitch;
        if (compoundButton != null) {
            compoundButton.setOnCheckedChangeListener(this);
        }
        SwitchCompat switchCompat2 = (SwitchCompat) findViewById(R.id.switch_overseas_notifications);
        this.overseasSwitch = switchCompat2;
        if (switchCompat2 != null) {
            // The overseas preference also defaults to true, the same default onCheckedChanged
            // uses when comparing the old value.
            Key key = (Key) NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            switchCompat2.setChecked(PreferenceHolder.store.getBoolean(key, true));
        }
        CompoundButton compoundButton2 = this.overseasSwitch;
        if (compoundButton2 != null) {
            stateB = (stateA + 87) % 128;
            compoundButton2.setOnCheckedChangeListener(this);
        }
        // The layout must contain R.id.toolbar, because setTitle below is called on it without a
        // null check.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        attachToolbar(toolbar);
        // getToolbarActionBar may return null, in which case the up arrow is skipped but the title
        // is still set on the toolbar.
        ActionBarHelper actionBar = getToolbarActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.refresh();
        }
        toolbar.setTitle(R.string.label_notifications);
        // Pads the toolbar below the top inset.
        AccessibilityUtils2.setOnApplyWindowInsetsListener((View) toolbar, (view, insets) -> {
            stateB = (stateA + 121) % 128;
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(insets, "");
            // insets.e with WindowInsetsCompat.a.a() gives the snapshot whose top value becomes
            // the toolbar's top padding; left, right and bottom padding are kept as they were, so
            // repeated inset passes replace rather than add to the top padding.
            WindowInsetsSnapshot barInsets = insets.e(WindowInsetsCompat.a.a());
            Intrinsics.checkNotNullExpressionValue(barInsets, "");
            view.setPadding(view.getPaddingLeft(), barInsets.top, view.getPaddingRight(), view.getPaddingBottom());
            stateB = (stateA + 21) % 128;
            return insets;
        });
        // DeviceIdHolder.provider is resolved lazily from CommonsRegistry in the same way as the
        // preference store.
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        // The test-data row appears only when isProduction returns false; setVisibility(0) is
        // View.VISIBLE.
        if (!DeviceIdHolder.provider.isProduction()) {
            stateA = (stateB + 87) % 128;
            findViewById(R.id.container_testData).setVisibility(0);
            SwitchCompat switchCompat3 = (SwitchCompat) findViewById(R.id.switch_testData);
            this.testDataSwitch = switchCompat3;
            if (switchCompat3 != null) {
                Key key = (Key) NotificationsKey.USE_TEST_DATA;
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // Test data defaults to false, unlike the two travel switches, so it is off until
                // explicitly turned on.
                switchCompat3.setChecked(PreferenceHolder.store.getBoolean(key, false));
            }
            CompoundButton compoundButton3 = this.testDataSwitch;
            if (compoundButton3 != null) {
                compoundButton3.setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * Writes a string into out[0] from one of three inputs, chosen by decodeFromBytes and then
     * decodeFromChars, reading the input from its last element to its first, using each element
     * plus or minus offset as an index into a character table and subtracting a shift from the
     * entry found. Reflective failures are unwrapped to their cause and rethrown through rethrow,
     * so checked exceptions leave without being declared.
     */
    private static void decodeString(byte[] bytes, char[] chars, int offset, int[] ints, Object[] out) {
        try {
            // range holds the output position and limit; in the byte and char branches the
            // position moves only through the reflectively resolved method, which receives range
            // as both of its arguments.
            IntRange range = new IntRange();
            char[] table = encodedChars;
            // When encodedChars is set, the table is replaced by a transformed copy; encodedChars
            // itself is left unchanged.
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    decodeCounterB = (decodeCounterA + 35) % 128;
                    char raw = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) raw};
                        // Methods are looked up in ReflectionCache by an integer key and resolved
                        // through ReflectionCache.resolve only when the cache returns null.
                        Object method = ReflectionCache.get(1491273686);
                        if (method == null) {
                            int lookupA = Drawable.resolveOpacity(0, 0) + 378;
                            char lookupB = (char) View.getDefaultSize(0, 0);
                            int lookupC = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(lookupA, lookupB, lookupC, 1245310637, false,
                                    decodeName(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        // The resolved method is static (invoked with a null receiver), takes the
                        // character as an int and returns a Character that is unboxed into the new
                        // table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; throwing the cause surfaces the target's own
                        // exception instead of the wrapper.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    decoded[index] = charValue;
                }
                table = decoded;
            }
            // The shift is computed once from decodeKey and then subtracted from every output
            // character.
            int key = decodeKey;
            Throwable error;
            // Any reflective failure inside this block breaks out with its Throwable in error,
            // which the code after the block unwraps and rethrows.
            failure: {
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.get(-851435290);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lookupA = 199 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char lookupB = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 34155);
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupC = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
                        byte first = (byte) (nameTableSeed & 3);
                        byte second = (byte) (first - 1);
                        method = ReflectionCache.resolve(lookupA, lookupB, lookupC, -543503971, false,
                                decodeName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // Checked before decodeFromChars, so this branch wins whenever both flags are
                // true.
                if (decodeFromBytes) {
                    range.limit = bytes.length;
                    char[] result = new char[range.limit];
                    range.position = 0;
                    while (range.position < range.limit) {
                        // Output position p reads input element limit - 1 - p, so for three input
                        // bytes the first character comes from bytes[2] and the last from
                        // bytes[0]; the byte plus offset must land inside the table, and the char
                        // cast keeps the subtraction within 16 bits.
                        result[range.position] = (char) (table[bytes[range.limit - 1 - range.position] + offset] - shift);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                int lookupA = 227 - View.MeasureSpec.getMode(0);
                                char lookupB = (char) (40528 - ExpandableListView.getPackedPositionChild(0L));
                                int lookupC = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
                                byte first = (byte) 2;
                                byte second = (byte) (first - 2);
                                method = ReflectionCache.resolve(lookupA, lookupB, lookupC, 2013897291, false,
                                        decodeName(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Here the offset is subtracted from each input char instead of added.
                if (decodeFromChars) {
                    decodeCounterB = (decodeCounterA + 117) % 128;
                    range.limit = chars.length;
                    char[] result = new char[range.limit];
                    range.position = 0;
                    while (range.position < range.limit) {
                        result[range.position] = (char) (table[chars[range.limit - 1 - range.position] - offset] - shift);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectionCache.get(1792232240);
                            if (method == null) {
                                int lookupA = 227 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char lookupB = (char) (40529 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int lookupC = 7 - KeyEvent.keyCodeFromString("");
                                byte first = (byte) 2;
                                byte second = (byte) (first - 2);
                                method = ReflectionCache.resolve(lookupA, lookupB, lookupC, 2013897291, false,
                                        decodeName(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback when neither flag is set; unlike the other two branches it advances the
                // position directly with an increment.
                range.limit = ints.length;
                char[] result = new char[range.limit];
                range.position = 0;
                while (range.position < range.limit) {
                    result[range.position] = (char) (table[ints[range.limit - 1 - range.position] - offset] - shift);
                    range.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break out of the failure block.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw in front of it lets the compiler treat this as
            // the end of the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        stateA = (stateB + 93) % 128;
        super.onResume();
        // Permission is re-read on every resume, so the switches follow any change the user made
        // in system settings while away from this screen.
        boolean hasLocationPermission = LocationPermissionChecker.hasPermissions((Context) this,
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        SwitchCompat travel = this.travelSwitch;
        // checkNotNull throws NullPointerException if setUpViews did not find the switch, so both
        // travel switches must exist in the layout.
        Intrinsics.checkNotNull(travel);
        travel.setEnabled(hasLocationPermission);
        SwitchCompat overseas = this.overseasSwitch;
        Intrinsics.checkNotNull(overseas);
        overseas.setEnabled(hasLocationPermission);
        // Without permission both switches are disabled and a snackbar with a settings button is
        // shown; its click is handled by NotificationsSettingsClickListener, which is given this
        // activity.
        if (!hasLocationPermission) {
            SnackbarMessage.Builder builder = new SnackbarMessage.Builder();
            builder.messageResourceId = R.string.permission_enable_location_message;
            builder.actionResourceId = R.string.btn_settings;
            builder.duration = -2;
            builder.buttonClickedListener = new NotificationsSettingsClickListener(this);
            SnackbarMessage message = new SnackbarMessage(builder, null);
            // The snackbar is anchored to the window's content view, android.R.id.content.
            SnackbarHelper.show(((Activity) this).findViewById(android.R.id.content), message);
            stateB = (stateA + 5) % 128;
        }
        stateB = (stateA + 109) % 128;
    }

    /**
     * Handles every switch: turning one on while the GPS provider is off is undone and raises the
     * location dialog, and every other change is stored or applied according to the view id.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "");
        int id = compoundButton.getId();
        // Each change is logged at debug level with the view id and new state before any decision
        // is taken.
        String message = new StringBuilder("onCheckedChanged. viewId: ").append(id).append(", isChecked: ")
                .append(isChecked).toString();
        if (LoggerHolder.logger == null) {
            stateB = (stateA + 51) % 128;
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("NotificationsSettingsActivity", message);
        boolean toggleChanged = false;
        // Only turning a switch on needs GPS; turning one off skips this block and goes straight
        // to the per-switch handling.
        if (isChecked) {
            Object systemService = getSystemService("location");
            Intrinsics.checkNotNull(systemService, "");
            if (!((LocationManager) systemService).isProviderEnabled("gps")) {
                stateA = (stateB + 35) % 128;
                // Unchecking changes the state, so CompoundButton calls this listener again with
                // isChecked false; that nested call skips the GPS block and runs the per-id
                // branch. Example: overseas stored false, user turns it on with GPS off, the
                // nested call compares false with false and writes false for both the toggle flag
                // and the overseas value.
                compoundButton.setChecked(false);
                // The gps_dialog tag keeps repeated taps from stacking dialogs; pendingViewId is
                // updated only when a new dialog is shown, so it keeps the first switch if another
                // is tapped while the dialog is open.
                if (!isDialogShowing("gps_dialog")) {
                    this.pendingViewId = id;
                    BaseActivity baseActivity = (BaseActivity) this;
                    // Request code 9001 is the value onActivityResult checks before turning the
                    // pending switch back on.
                    WBCDialog.Builder builder = LocationDialogs.buildLocationDialog(baseActivity, 9001);
                    WBCDialog dialog = WBCDialog.create(builder);
                    // The builder's icon is copied onto the created dialog explicitly.
                    dialog.icon = builder.icon;
                    GpsDialogState dialogState = new GpsDialogState();
                    // The dialog is shown through runOnUiThread with the same gps_dialog tag
                    // checked above and a fresh GpsDialogState.
                    baseActivity.runOnUiThread(new RunOnUiThreadTask(baseActivity, "gps_dialog", dialogState, dialog));
                }
                return;
            }
        }
        // For the travel switch, both switches are handed to
        // TravelNotificationUtil.applySwitchStates and then the helper updates travel
        // notifications if required; no preference is written directly in this branch.
        if (id == R.id.switch_travelNotifications) {
            TravelNotificationUtil.applySwitchStates(this.travelSwitch, this.testDataSwitch);
            TravelNotificationsHelper.INSTANCE.updateTravelNotificationsIfRequired((Context) this);
            stateB = (stateA + 111) % 128;
            return;
        }
        if (id == R.id.switch_overseas_notifications) {
            Key key = (Key) NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS;
            if (PreferenceHolder.store == null) {
                int counter = stateA + 15;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    int unused = 75 / 0;
                } else {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
            }
            // toggleChanged records whether the new state differs from the stored one, read with
            // the same default true; a stored true with isChecked false gives true, and tapping to
            // the already stored value gives false.
            if (PreferenceHolder.store.getBoolean(key, true) != isChecked) {
                toggleChanged = true;
            }
            Key toggleKey = (Key) NotificationsKey.USER_OVERSEAS_TRAVEL_TOGGLE_UPDATE;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The toggle flag is written on every overseas change, including a change to false,
            // and both writes come after the comparison so it sees the previous stored value.
            PreferenceHolder.store.putBoolean(toggleKey, toggleChanged);
            Key overseasKey = (Key) NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS;
            if (PreferenceHolder.store == null) {
                stateB = (stateA + 59) % 128;
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The overseas preference itself is stored last, after the toggle flag.
            PreferenceHolder.store.putBoolean(overseasKey, isChecked);
            return;
        }
        if (id == R.id.switch_testData) {
            // For the test-data switch, the preference is written before applySwitchStates runs,
            // so the store already holds the new value when that call happens.
            Key key = (Key) NotificationsKey.USE_TEST_DATA;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putBoolean(key, isChecked);
            TravelNotificationUtil.applySwitchStates(this.travelSwitch, this.testDataSwitch);
        }
    }

    /**
     * Resumes a switch that was held back for GPS once the user returns from the location dialog
     * flow.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        stateA = (stateB + 119) % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 9001 is handled; the result code is ignored and the current GPS provider
        // state decides whether to proceed.
        if (requestCode == 9001) {
            Object systemService = getSystemService("location");
            Intrinsics.checkNotNull(systemService, "");
            if (((LocationManager) systemService).isProviderEnabled("gps")) {
                // Checking the remembered switch re-enters onCheckedChanged with isChecked true
                // and GPS now on, so the value is stored or applied like a direct user tap.
                View findViewById = findViewById(this.pendingViewId);
                // pendingViewId must name a view in this layout, or checkNotNull throws
                // NullPointerException, and that view must be a CompoundButton for the cast.
                Intrinsics.checkNotNull(findViewById, "");
                ((CompoundButton) findViewById).setChecked(true);
                stateB = (stateA + 59) % 128;
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        stateB = (stateA + 85) % 128;
        Intrinsics.checkNotNullParameter(menuItem, "");
        boolean handled;
        // The toolbar's home item closes the screen with finish and reports the item as handled;
        // every other item goes to the base class.
        if (menuItem.getItemId() == android.R.id.home) {
            stateA = (stateB + 25) % 128;
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
            stateA = (stateB + 21) % 128;
        }
        stateA = (stateB + 21) % 128;
        return handled;
    }

    // Runs the reflective integrity check state machine once the base context is attached.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            stateB = (stateA + 33) % 128;
            super.attachBaseContext(context);
            // A static long field, found by cache key 718104500 or resolved by a name from
            // decodeFieldName, holds the time of the last stage-one run; a value of -1 skips
            // straight to building a new state.
            Object timestampField = ReflectionCache.get(718104500);
            if (timestampField == null) {
                int lookupA = (ViewConfiguration.getLongPressTimeout() >> 16) + 194;
                char lookupB = (char) (android.os.Process.myTid() >> 22);
                int lookupC = 4 - android.os.Process.getGidForName("");
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) second, name);
                timestampField = ReflectionCache.resolve(lookupA, lookupB, lookupC, 941067983, false, (String) name[0], null);
            }
            long lastCheck = ((Field) timestampField).getLong(null);
            Throwable error;
            failure: {
                Object[] state;
                cached: {
                    // The cached state is reused only when a time is recorded and the clock is at
                    // most 1857 of its units past it: a record of 10000 is reused at a reading of
                    // 11857 and rebuilt at 11858.
                    if (lastCheck != -1L) {
                        stateA = (stateB + 93) % 128;
                        byte[] classBytes = {};
                        // The application comes from ActivityThread.currentApplication by
                        // reflection; substring(0, 30).length() is 30, so the class offset is 127,
                        // and a resource string shorter than 30 characters makes substring throw
                        // StringIndexOutOfBoundsException.
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.voice_cobrowseActiveCallTooltipMaximizeTitle).substring(0, 30)
                                .length() + 97;
                        Object[] className = new Object[1];
                        decodeString(classBytes, null, classOffset, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodOffset = TextUtils.indexOf("", "", 0, 0) + 127;
                        Object[] methodName = new Object[1];
                        decodeString(methodBytes, null, methodOffset, null, methodName);
                        // The clock is a static no-argument method returning a Long, resolved on
                        // the class and method named by the two decoded strings.
                        if (lastCheck + 1857L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.get(715333937);
                            if (stateField == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int lookupA = 195
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char lookupB = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int lookupC = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFieldName(first, second, (byte) (second + 1), name);
                                stateField = ReflectionCache.resolve(lookupA, lookupB, lookupC, 947505226, false, (String) name[0], null);
                            }
                            // The state is an Object[4]: slots 0, 2 and 3 are one-element int
                            // arrays and slot 1 a String array. The copy takes slots 0 and 3 by
                            // value, shares slot 1 by reference and gets a fresh slot 2, so the
                            // stored array is not modified.
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            int[] slot0 = (int[]) (state[0] = new int[1]);
                            state[2] = new int[1];
                            int[] slot3 = (int[]) (state[3] = new int[1]);
                            int value3 = ((int[]) cachedState[3])[0];
                            int value0 = ((int[]) cachedState[0])[0];
                            String[] names = (String[]) cachedState[1];
                            ((int[]) slot3)[0] = value3;
                            ((int[]) slot0)[0] = value0;
                            state[1] = names;
                            // Slot 2 is refilled from a new random int mixed with constants and
                            // then passed through x ^= x << 13, x ^= x >>> 17, x ^= x << 5, the
                            // xorshift32 steps this method uses for every slot it regenerates.
                            int nextInt = new Random().nextInt();
                            int inverted = ~nextInt;
                            int mixed = -350357952 + (~(0xe7a04a39 | inverted) | 0x27d005be) * 226
                                    + (~(inverted | 0xe7f04fbf) | (~(0xd82ffa41 | nextInt) | 0x27800038)) * -113
                                    + ~(nextInt | 0xe7a04a39) * 113 + 1314072563;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[2])[0] = folded ^ folded << 5;
                            break cached;
                        }
                    }
                    // Rebuild path: the offsets are 2 + 125 = 127 and 59 + 68 = 127 when the
                    // resource strings are long enough, and the seed comes from a static method
                    // taking one Object that is called with this activity.
                    byte[] classBytes = {};
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_positive).substring(0, 2).length()
                            + 125;
                    Object[] className = new Object[1];
                    decodeString(classBytes, null, classOffset, null, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte[] methodBytes = {};
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_enable_camera_permission_dialog_message).substring(0, 59).length()
                            + 68;
                    Object[] methodName = new Object[1];
                    decodeString(methodBytes, null, methodOffset, null, methodName);
                    int seed = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object generator;
                    // The generator is built through a cached or resolved constructor taking one
                    // int; a failure leaves through the failure block like any other reflective
                    // error.
                    try {
                        Object[] args = {1211920264};
                        Object constructor = ReflectionCache.get(-544328540);
                        generator = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve(188 - ExpandableListView.getPackedPositionChild(0L),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, -850076193, false, null,
                                new Class[]{int.class}) : constructor)).newInstance(args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // ReflectionInvoker.createState receives the seed, the generator and a
                    // constant and returns the new four-slot state.
                    state = ReflectionInvoker.createState(seed, generator, 1314072563);
                    Object stateField = ReflectionCache.get(715333937);
                    if (stateField == null) {
                        int lookupA = 194 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char lookupB = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupC = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 1), name);
                        stateField = ReflectionCache.resolve(lookupA, lookupB, lookupC, 947505226, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // The state is stored before the timestamp, which matters because the reuse
                    // path above reads the state field whenever the timestamp is recent.
                    long now;
                    try {
                        byte[] clockClassBytes = {};
                        int clockOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_microphone_permission_dialog_title).substring(0, 10).length()
                                + 117;
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassBytes, null, clockOffset, null, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        byte[] clockMethodBytes = {};
                        int clockMethodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.voice_cobrowseLine_cobrowseAccepted).substring(0, 13).length() + 114;
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ignored) {
                        throw new RuntimeException();
                    }
                    // Field.set takes an Object; for a primitive long field it unwraps this Long.
                    Long boxedNow = now;
                    Object checkField = ReflectionCache.get(718104500);
                    if (checkField == null) {
                        int lookupA = 193 - ImageFormat.getBitsPerPixel(0);
                        float minVolume = AudioTrack.getMinVolume();
                        char lookupB = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int lookupC = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) second, name);
                        checkField = ReflectionCache.resolve(lookupA, lookupB, lookupC, 941067983, false, (String) name[0], null);
                    }
                    ((Field) checkField).set(null, boxedNow);
                }
                // Stage one compares slots 0 and 3 of the state: equal values take the first
                // branch, a mismatch takes the reporting branch.
                int expected = ((int[]) state[0])[0];
                int actual = ((int[]) state[3])[0];
                Throwable secondError;
                secondFailure: {
                    if (actual == expected) {
                        Object[] nextState = new Object[4];
                        int[] slot0 = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] slot3 = (int[]) (nextState[3] = new int[1]);
                        int value2 = ((int[]) state[2])[0];
                        int value3 = ((int[]) state[3])[0];
                        int value0 = ((int[]) state[0])[0];
                        String[] names = (String[]) state[1];
                        ((int[]) slot3)[0] = value3;
                        ((int[]) slot0)[0] = value0;
                        nextState[1] = names;
                        // On a match, slot 2 of a fresh array is re-mixed from the old slot 2 and
                        // the application's targetSdkVersion with the xorshift steps.
                        int inverted = ~(((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 1831047350);
                        int masked = ~(0x3d30dc55 | inverted);
                        int mixed = value2 + (-54712152 + (masked | 0x2fedf2f) * 764
                                + (~(inverted | 0x2fedf2f) | 0x3d000050) * -1528 + (0x3fce037a | masked) * 764);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    } else {
                        // On a mismatch, the names in slot 1 are copied into a list, skipping the
                        // copy when the array is null.
                        List list = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            int index = 0;
                            while (index < names.length) {
                                list.add(names[index]);
                                index++;
                                stateA = (stateB + 125) % 128;
                            }
                        }
                        // expected ^ actual is an int widened with sign extension before the long
                        // XOR: 5 and 3 give 6 and a report of 0x395cf60c00000006, while an XOR of
                        // -1 flips the high word to 0xC6A309F3FFFFFFFF.
                        long report = expected ^ actual ^ 0x395cf60c00000000L;
                        try {
                            // args[0] carries the report and args[1] a fixed long, matching the
                            // (long, long) parameter types of the reporter method looked up below.
                            Object[] args = new Object[2];
                            args[1] = 962393614L;
                            args[0] = report;
                            byte[] table = classNameTable;
                            byte first = (byte) table[42];
                            byte second = (byte) 0;
                            Object[] className = new Object[1];
                            decodeClassName(first, second, (byte) second, className);
                            Class<?> reporterClass = Class.forName((String) className[0]);
                            byte third = (byte) table[21];
                            byte fourth = (byte) table[41];
                            Object[] methodName = new Object[1];
                            decodeClassName(third, (byte) (third & 0xef), fourth, methodName);
                            reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            secondError = caught;
                            break secondFailure;
                        }
                        // After a successful report, slot 2 of a fresh array is re-mixed from the
                        // old slot 2 and the low 32 bits of elapsedRealtime.
                        Object[] nextState = new Object[4];
                        int[] slot0 = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] slot3 = (int[]) (nextState[3] = new int[1]);
                        int value2 = ((int[]) state[2])[0];
                        int value3 = ((int[]) state[3])[0];
                        int value0 = ((int[]) state[0])[0];
                        String[] copiedNames = (String[]) state[1];
                        ((int[]) slot3)[0] = value3;
                        ((int[]) slot0)[0] = value0;
                        nextState[1] = copiedNames;
                        int elapsed = (int) SystemClock.elapsedRealtime();
                        int inverted = ~elapsed;
                        int masked = ~(elapsed | 0xe5a5445);
                        int mixed = value2 + (1378764628 + (~(0xffafbbfa | inverted) | ~(0x31d5673f | elapsed)) * 520
                                + (~(0xce2a98c0 | inverted) | masked) * -1040
                                + (masked | (~(inverted | 0xf1a5abba) | 0x3185233a)) * 520);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    }
                    // Stage two repeats the pattern with its own timestamp field (key
                    // -1344775643), its own state field (key -1342005080) and a reuse window of
                    // 1960 clock units.
                    Object runField = ReflectionCache.get(-1344775643);
                    if (runField == null) {
                        int lookupA = View.getDefaultSize(0, 0) + 139;
                        char lookupB = (char) (TextUtils.indexOf("", '0') + 1);
                        int lookupC = TextUtils.indexOf("", '0', 0) + 6;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 1), name);
                        runField = ReflectionCache.resolve(lookupA, lookupB, lookupC, -1123896482, false, (String) name[0], null);
                    }
                    long lastRun = ((Field) runField).getLong(null);
                    Object[] runState;
                    runCached: {
                        if (lastRun != -1L) {
                            stateA = (stateB + 95) % 128;
                            byte[] classBytes = {};
                            // These offsets come from the first and sixteenth code points of the
                            // package name plus 16 and 17; codePointAt(15) needs a package name of
                            // at least 16 characters.
                            int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(0) + 16;
                            Object[] className = new Object[1];
                            decodeString(classBytes, null, classOffset, null, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodBytes = {};
                            int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(15) + 17;
                            Object[] methodName = new Object[1];
                            decodeString(methodBytes, null, methodOffset, null, methodName);
                            if (lastRun + 1960L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                Object runStateField = ReflectionCache.get(-1342005080);
                                if (runStateField == null) {
                                    int lookupA = TextUtils.indexOf("", "", 0) + 139;
                                    char lookupB = (char) View.resolveSizeAndState(0, 0, 0);
                                    int lookupC = 4 - android.os.Process.getGidForName("");
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeFieldName(first, second, (byte) second, name);
                                    runStateField = ReflectionCache.resolve(lookupA, lookupB, lookupC, -1562883629, false, (String) name[0], null);
                                }
                                // This copy keeps slots 1, 2 and 3 and regenerates slot 0, the
                                // reverse of stage one, because stage two compares slots 2 and 3
                                // and leaves slot 0 free.
                                Object[] cachedState = (Object[]) ((Field) runStateField).get(null);
                                runState = new Object[4];
                                runState[0] = new int[1];
                                int[] slot2 = (int[]) (runState[2] = new int[1]);
                                int[] slot3 = (int[]) (runState[3] = new int[1]);
                                int value2 = ((int[]) cachedState[2])[0];
                                int value3 = ((int[]) cachedState[3])[0];
                                String[] names = (String[]) cachedState[1];
                                ((int[]) slot2)[0] = value2;
                                ((int[]) slot3)[0] = value3;
                                runState[1] = names;
                                // substring(0, 79).length() is 79 when the string is long enough,
                                // so length becomes 79 + 826976103 = 826976182 before mixing.
                                int length = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.lpmessaging_ui_secure_form_error_message)
                                        .substring(0, 79).length() + 826976103;
                                int mixed = (~(0xfd4fef9d | length) | 0x450a10) * 501 + 1264409192
                                        + ~(~length | 0xfd4fef9d) * 501 - 150572589;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) runState[0])[0] = folded ^ folded << 5;
                                break runCached;
                            }
                        }
                        // The class offset is targetSdkVersion + 92, so the decoded class name
                        // here depends on the app's target SDK.
                        byte[] classBytes = {};
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 92;
                        Object[] className = new Object[1];
                        decodeString(classBytes, null, classOffset, null, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.video_cobrowseSessionStarting).substring(0, 16).length() + 111;
                        Object[] methodName = new Object[1];
                        decodeString(methodBytes, null, methodOffset, null, methodName);
                        int seed = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        // The state factory is a static method taking three ints, called with the
                        // seed, 0 and a constant; its Object[] result becomes runState.
                        try {
                            Object[] args = new Object[3];
                            args[2] = -150572589;
                            args[1] = 0;
                            args[0] = seed;
                            Object factory = ReflectionCache.get(-1805538578);
                            if (factory == null) {
                                int lookupA = 139 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char lookupB = (char) TextUtils.indexOf("", "");
                                int lookupC = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFieldName(first, second, (byte) second, name);
                                factory = ReflectionCache.resolve(lookupA, lookupB, lookupC, -2034547819, false, (String) name[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            runState = (Object[]) ((Method) factory).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                        // The new stage-two state is stored in its static field before the
                        // timestamp, matching the order used in stage one.
                        Object runStateField = ReflectionCache.get(-1342005080);
                        if (runStateField == null) {
                            int lookupA = (ViewConfiguration.getScrollBarSize() >> 8) + 139;
                            char lookupB = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int lookupC = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFieldName(first, second, (byte) second, name);
                            runStateField = ReflectionCache.resolve(lookupA, lookupB, lookupC, -1562883629, false, (String) name[0], null);
                        }
                        ((Field) runStateField).set(null, runState);
                        long now;
                        try {
                            byte[] clockClassBytes = {};
                            int clockOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 92;
                            Object[] clockClassName = new Object[1];
                            decodeString(clockClassBytes, null, clockOffset, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodBytes = {};
                            int clockMethodOffset = 127 - TextUtils.getTrimmedLength("");
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Object runCheckField = ReflectionCache.get(-1344775643);
                        if (runCheckField == null) {
                            int lookupA = TextUtils.indexOf("", "", 0, 0) + 139;
                            float length = PointF.length(0.0F, 0.0F);
                            char lookupB = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int lookupC = KeyEvent.keyCodeFromString("") + 5;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFieldName(first, second, (byte) (second + 1), name);
                            runCheckField = ReflectionCache.resolve(lookupA, lookupB, lookupC, -1123896482, false, (String) name[0], null);
                        }
                        ((Field) runCheckField).set(null, boxedNow);
                    }
                    // Stage two passes when slot 3 equals slot 2; a match re-mixes slot 0 from the
                    // touchscreen configuration value and returns without reporting.
                    int runExpected = ((int[]) runState[3])[0];
                    int runActual = ((int[]) runState[2])[0];
                    if (runActual == runExpected) {
                        Object[] nextState = new Object[4];
                        nextState[0] = new int[1];
                        int[] slot2 = (int[]) (nextState[2] = new int[1]);
                        int[] slot3 = (int[]) (nextState[3] = new int[1]);
                        int value0 = ((int[]) runState[0])[0];
                        int value2 = ((int[]) runState[2])[0];
                        int value3 = ((int[]) runState[3])[0];
                        String[] names = (String[]) runState[1];
                        ((int[]) slot2)[0] = value2;
                        ((int[]) slot3)[0] = value3;
                        nextState[1] = names;
                        // This reads resources from the application object itself rather than from
                        // its application context.
                        int touchscreen = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().touchscreen;
                        int masked = ~(touchscreen | 0xee370d92);
                        int mixed = value0 + (-50475846 + (~(~touchscreen | 0xee370d92) | 0x1088d268) * -245 + masked * -245
                                + (masked | 0x3412915) * 245);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[0])[0] = folded ^ folded << 5;
                        return;
                    }
                    // A stage-two mismatch copies the names from slot 1 into a list, skipping
                    // null, before reporting.
                    List list = new ArrayList<>();
                    String[] names = (String[]) runState[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // Same widening rule as stage one, with a different high-word constant: an XOR
                    // of 6 gives 0x70ab4ce500000006.
                    long report = runExpected ^ runActual ^ 0x70ab4ce500000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1890274532L;
                        args[0] = report;
                        byte first = (byte) 0;
                        byte[] table = classNameTable;
                        byte second = (byte) table[19];
                        Object[] className = new Object[1];
                        decodeClassName(first, (byte) (first | 0x2b), second, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte third = (byte) table[21];
                        byte fourth = (byte) table[8];
                        Object[] methodName = new Object[1];
                        decodeClassName(third, (byte) 102, fourth, methodName);
                        reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable caught) {
                        secondError = caught;
                        break secondFailure;
                    }
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] slot2 = (int[]) (nextState[2] = new int[1]);
                    int[] slot3 = (int[]) (nextState[3] = new int[1]);
                    int value0 = ((int[]) runState[0])[0];
                    int value2 = ((int[]) runState[2])[0];
                    int value3 = ((int[]) runState[3])[0];
                    String[] copiedNames = (String[]) runState[1];
                    ((int[]) slot2)[0] = value2;
                    ((int[]) slot3)[0] = value3;
                    nextState[1] = copiedNames;
                    // 7 + 1726136998 = 1726137005 when the string has at least seven characters,
                    // and that sum is mixed into the new slot 0.
                    int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_storage_permission_dialog_title).substring(0, 7).length()
                            + 1726136998;
                    int mixed = value0 + (-1167390384 + (~(0xc444bef1 | length) | 0x190a4004) * 345
                            + (~(0xc444bef1 | ~length) | 0xc0449a70) * 345 + ~(length | 0xe6f5bffb) * 345);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = folded ^ folded << 5;
                    return;
                }
                // Errors from either reporting call arrive here and are unwrapped to their cause
                // the same way as those from the failure block.
                Throwable cause = secondError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw secondError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow, so attachBaseContext
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the system app-details settings page for this app, using a package: URI built from the
     * activity's package name with the APPLICATION_DETAILS_SETTINGS intent action.
     */
    public static void openAppSettings(NotificationsSettingsActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts));
        stateB = (stateA + 57) % 128;
    }

    /**
     * Runs the base onPause for the activity in args[0] through superOnPause, since a static
     * method cannot call super itself, and returns null.
     */
    private static Object pauseImpl(Object[] args) {
        BaseActivity activity = (NotificationsSettingsActivity) args[0];
        stateA = (stateB + 33) % 128;
        ((NotificationsSettingsActivity) activity).superOnPause();
        int counter = stateA + 55;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Called once from the static initializer; setting both flags true means decodeString takes
     * its byte branch.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        decodeKey = -1946914512;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * Android throws SuperNotCalledException if Activity.onPause is not reached, so the selectors
     * passed here must route dispatch to pauseImpl; the returned value is discarded.
     */
    @Override
    public final void onPause() {
        try {
            Object[] args = {this};
            int seedA = IdentityProvider.getSeed();
            int seedB = IdentityProvider.getSeed();
            dispatch(-825788629,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(R.string.lp_accessibility_audio_play_button).substring(0, 4).codePointAt(1) - 1542425445,
                    args, seedA, seedB, 825788630, Conscrypt.ProviderBuilder.e());
        } catch (Throwable thrown) {
            // Exceptions from the reflective resource lookup or from dispatch are rethrown
            // unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onStart() {
        stateA = (stateB + 69) % 128;
        super.onStart();
        stateB = (stateA + 109) % 128;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int counter = stateA + 119;
        stateB = counter % 128;
        int parity = counter % 2;
        super.onCreate(savedInstanceState);
        // pendingViewId is restored only from existing saved state; Bundle.getInt returns 0 when
        // the key is absent.
        if (savedInstanceState != null) {
            this.pendingViewId = savedInstanceState.getInt("pendingViewId");
        }
        if (parity == 0) {
            throw null;
        }
    }

    // Keeps the id of the switch waiting on location settings (request 9001) across a recreation.
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key pendingViewId must match the one onCreate reads back.
        outState.putInt("pendingViewId", this.pendingViewId);
    }

    /**
     * Gets the layout through dispatch and unboxes the result as an Integer, so these selectors
     * must route to getLayoutIdImpl; pauseImpl returns null, which would make intValue throw
     * NullPointerException.
     */
    @Override
    public final int getLayoutId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this};
        // One selector is the first code point of the lp_send string plus a constant; the string
        // needs at least four characters for substring to succeed.
        int codePoint = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources().getString(R.string.lp_send).substring(0, 4)
                .codePointAt(0) + 68079832;
        int token = Conscrypt.ProviderBuilder.e();
        return ((Integer) dispatch(240839660, IdentityProvider.getSeed(), args, codePoint, token, -240839660,
                Conscrypt.ProviderBuilder.e())).intValue();
    }

    /**
     * Builds a string of size * 3 + 1 characters: the first byte is start * 2 + 112 and each later
     * byte subtracts the next table entry, read from index offset + 5 upward. new String(bytes, 0)
     * uses a high byte of 0, so each byte b becomes char (b & 0xff). With size 0 the loop stops
     * after one byte and the table is not read.
     */
    private static String decodeName(byte start, short size, short offset) {
        int index = offset + 4;
        byte[] table = nameTable;
        int value = start * 2 + 112;
        int last = size * 3;
        byte[] result = new byte[last + 1];
        int count;
        // When the table is null, the starting value is lowered by last before the loop.
        if (table == null) {
            value += -last;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                return new String(result, 0);
            }
            index++;
            value += -table[index];
            count = next;
        }
    }

    /**
     * Produces 60 - trim bytes into out[0]: the first is 111 - start * 2 and each next adds
     * table[index] - 5, reading from index offset + 4 upward; trim 0 gives 60 bytes that need
     * table entries offset + 4 through offset + 62.
     */
    private static void decodeClassName(int trim, short offset, int start, Object[] out) {
        int value = 111 - start * 2;
        byte[] table = classNameTable;
        int index = offset + 4;
        byte[] result = new byte[60 - trim];
        int last = 59 - trim;
        int count;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            count = 0;
            value = last + index - 5;
            index = nextIndex;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            count = next;
            value = value + delta - 5;
        }
    }

    /**
     * Produces size * 2 + 1 bytes into out[0]: the first is 101 - start * 3 and each next adds the
     * following table entry. The index starts at 3 - offset * 4 and is incremented before each
     * byte, so the first entry read is 4 - offset * 4; size 0 yields one byte and no table read.
     */
    private static void decodeFieldName(short size, short offset, byte start, Object[] out) {
        int index = 3 - offset * 4;
        int last = size * 2;
        int value = 101 - start * 3;
        byte[] table = fieldNameTable;
        byte[] result = new byte[last + 1];
        int count;
        if (table == null) {
            count = 0;
            value = index + value;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            value = table[index] + value;
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, and T is inferred as an unchecked
     * type at each call. The RuntimeException return type lets callers write throw rethrow(e) to
     * end control flow there; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Instantiated once from the static initializer; the byte argument only selects the public
     * constructor, which delegates to the empty private one.
     */
    public static final class InitTrigger {
        private InitTrigger() {}

        public InitTrigger(byte marker) {
            this();
        }
    }

    /**
     * Gives the static pauseImpl a way to run Activity.onPause on an instance, because a super
     * call is only possible inside an instance method of this class.
     */
    private void superOnPause() {
        super.onPause();
    }
}
