/*
 * Presents a security primer screen that lists location-related points, requests location and
 * phone permissions when Continue is tapped, and moves on to the welcome or launch screen once the
 * permission flow is settled. Permission results, the app-settings result and the never-ask-again
 * dialog all lead back to the same few decisions, based on which permissions are granted and on
 * the stored KEY_IS_BG_LOC_RATIONALE_SHOWN flag: show a background-location rationale through
 * dispatch, or call proceedToNextScreen. Several entry points go through dispatch, which picks a
 * static handler from its seed arguments, so handlers receive their inputs packed in an Object[].
 * Preferences come from the lazily filled static PreferenceHolder.store, and many methods update
 * the shared static flowCounter fields. attachBaseContext runs a two-stage check on state kept in
 * reflection-resolved static fields, and refreshes that state when a stored timestamp is missing
 * or too old.
 */
package org.qualaro.bank.rsa.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Pair;

import app.reflect.ActivityUtils;
import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.CharCipherState;
import kotlin.collections.MapsKt;
import app.reflect.ConnectionListener;
import app.reflect.IntentForwarder;
import kotlin.collections.ArraysKt;
import app.reflect.LocationPermissionChecker;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;
import app.reflect.NativeDialogBuilder;
import androidx.core.content.PermissionChecker;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.QuickBalancePolicy;
import app.reflect.ReflectionCache;
import app.reflect.Refreshable;
import app.reflect.RsaPermissionHelper;
import app.reflect.RsaPrimerClickListener;
import app.reflect.MapReadyCallback;
import kotlin.Unit;
import app.reflect.ViewDelayedClickRunnable;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.welcome.WelcomeActivity;

public final class RSASecurityPrimerActivity extends BaseActivity {
    /**
     * Key set once by initCipherKey during static initialization. decryptString XORs it with a
     * constant before passing it to CharCipherState.prepare, and it also passes the raw value to
     * the per-character reflected call, so it must be set before the first decryption.
     */
    private static long cipherKey;
    /**
     * Byte delta tables read only by decodeFromTableOne, decodeFromTableTwo and
     * decodeFromTableThree, which build strings as running sums over them.
     */
    private static final byte[] tableOne = {};
    private static final int tableOneParam;
    /**
     * Updated only inside decryptString. Each write takes the other counter plus a constant,
     * modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static final byte[] tableTwo;
    private static final int tableTwoParam;
    private static final byte[] tableThree;
    private static final int tableThreeParam;
    /**
     * Touched only by the static initializer.
     */
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Shared by static and instance methods alike. Every write stores (other counter + positive
     * constant) % 128, and both counters start at 0 or 1, so their values stay within 0..127.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Created once in the static initializer through the byte-marker constructor.
     */
    public static final RSASecurityPrimerActivity.Companion Companion;

    static {
        tableOneParam = 41;
        decodeCounterA = 0;
        decodeCounterB = 1;
        tableTwo = new byte[]{};
        tableTwoParam = 57;
        tableThree = new byte[]{};
        tableThreeParam = 66;
        initCounterA = 0;
        initCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        // Runs after the counters and tables are assigned and before Companion is created. Because
        // static initialization finishes before any static method runs, cipherKey is set before
        // decryptString can be called.
        initCipherKey();
        Companion = new RSASecurityPrimerActivity.Companion((byte) 0);
        int flow = initCounterA + 99;
        initCounterB = flow % 128;
        if (flow % 2 == 0) {
            int trap = 14 / 0;
        }
    }

    // Routes to one of the handlers below, selected by mixing the seed arguments.
    public static Object dispatch(int seedA, int seedB, int seedC, int seedD, Object[] args, int seedE, int seedF) {
        try {
            int notB = ~seedB;
            int notD = ~seedD;
            int termA = ~(notB | notD) | ~(notB | seedF);
            int notF = ~seedF;
            int termB = ~(seedD | (notB | notF)) | ~(seedB | seedF);
            int termC = notB | ~(notD | notF);
            // Every product and sum here uses 32-bit int arithmetic and wraps on overflow, so
            // selector is the wrapped result of all terms. The seed pairs that callers pass as
            // seedB and seedF sum to small values: 1831374136 + -1831374134 = 2, 994579061 +
            // -994579060 = 1, and -1283254118 + 1283254118 = 0.
            int sum = seedB + seedF + seedE + -1570926368 * seedA + -1409401439 * seedC;
            int sumSquared = sum * sum;
            int mixA = seedB * 1410161459 + 847508490 + seedF * 1410159032 + termA * -1618 + termB * -809 + termC * 809
                    + seedE * 1410159841 + seedA * 1126552800 + seedC * -1948647807 + sumSquared * -1287520256;
            int selector = -543990125 * seedB - 657981440 + 821186744 * seedF + -1953193618 * termA + -976596809 * termB
                    + 976596809 * termC + 1797783552 * seedE + 1124073472 * seedA + -332922880 * seedC
                    + -1182662656 * sumSquared + mixA * mixA * -1577189376;
            Object result;
            // Only selector values 1 and 2 have their own branches. A selector of 2 goes to
            // showLocationRationale, and any other value except 1 goes to handlePermissionsResult,
            // which expects the four-element argument layout.
            if (selector != 1) {
                result = selector != 2 ? handlePermissionsResult(args) : showLocationRationale(args);
            } else {
                // The selector-1 branch takes the activity from args[0], re-dispatches it with the
                // same seed pair that requestLocationRationale uses, and yields null.
                Object[] forwarded = {(RSASecurityPrimerActivity) args[0]};
                int zero = 2 % 2;
                int flow = flowCounterB + 91;
                flowCounterA = flow % 128;
                int parity = flow % 2;
                // ActivityThread.currentApplication is reached by reflection because it is not
                // part of the public SDK. codePointAt(15) throws StringIndexOutOfBoundsException
                // if the package name has fewer than 16 characters.
                int packageSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) + 97607737;
                int runtimeSeed = DeviceManufacturerModel.currentThreadId();
                dispatch(DeviceManufacturerModel.currentThreadId(), 1831374136, DeviceManufacturerModel.currentThreadId(), packageSeed, forwarded,
                        runtimeSeed, -1831374134);
                int flowNext = flowCounterA + 75;
                flowCounterB = flowNext % 128;
                int parityNext = flowNext % 2;
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static bridge that lets the anonymous dialog listener in showNeverAskAgainDialog reach the
     * private proceedToNextScreen on a given activity.
     */
    public static final void navigateNext(RSASecurityPrimerActivity activity) {
        int zero = 2 % 2;
        int flow = flowCounterA + 91;
        flowCounterB = flow % 128;
        int parity = flow % 2;
        activity.proceedToNextScreen();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int flowNext = flowCounterB + 101;
        flowCounterA = flowNext % 128;
        if (flowNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sets up the content, such as loading the layout.
     * @param bundle
     */
    @Override
    public final void setupContent(Bundle bundle) {
        int zero = 2 % 2;
        setContentView(R.layout.activity_rsa_security_primer); // load up the main layout
        // With false, the window content is laid out edge to edge behind the system bars, so the
        // layout itself must handle insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        TextView locationItemsHeaderTextView = (TextView) findViewById(R.id.sub_heading_location_items_list_TextView); // display the primer bullet points
        // The bullet list is built only when the layout contains this view. Otherwise the method
        // goes straight to wiring the continue button.
        if (locationItemsHeaderTextView != null) {
            String[] items = getResources().getStringArray(R.array.primer_location_items_list);
            Intrinsics.checkNotNullExpressionValue(items, "");
            List list = ArraysKt.asList((Object[]) items);
            Intrinsics.checkNotNullParameter(locationItemsHeaderTextView, "");
            Intrinsics.checkNotNullParameter(list, "");
            // Gap, radius and colour are read once and shared by every BulletSpan created in the
            // loop.
            int bulletPointGap = locationItemsHeaderTextView.getResources().getDimensionPixelSize(R.dimen.bullet_point_to_text_gap);
            int bulletPointRadius = locationItemsHeaderTextView.getResources().getDimensionPixelSize(R.dimen.bullet_point_radius);
            int color = locationItemsHeaderTextView.getResources().getColor(R.color.white_color);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Iterator iterator = ((Iterable) list).iterator();
            int flow = flowCounterA + 117;
            // The loop ends when the iterator is exhausted. For an empty string array, the
            // TextView is set to an empty builder.
            while (true) {
                flowCounterB = flow % 128;
                int parity = flow % 2;
                if (!iterator.hasNext()) {
                    break;
                }
                String item = (String) iterator.next();
                // Each item gets a trailing newline because BulletSpan is a paragraph span and
                // must cover exactly one paragraph. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                // Example: items "A" and "B" give "A\nB\n", with spans over 0..2 and 2..4.
                builder.append((CharSequence) new StringBuilder().append(item).append('\n').toString(),
                        new BulletSpan(bulletPointGap, color, bulletPointRadius), 33);
                flow = flowCounterA + 105;
            }
            locationItemsHeaderTextView.setText((CharSequence) builder);
            Unit unit = Unit.INSTANCE;
        }
        // checkNotNullExpressionValue throws if the layout lacks continue_button, and the cast
        // requires that view to be a TextView.
        View continueButton = findViewById(R.id.continue_button); // set the listener for the continue button
        Intrinsics.checkNotNullExpressionValue(continueButton, "");
        TextView continueTextView = (TextView) continueButton;
        // The listener gets both the button and this activity, which matches the parameters of
        // onContinueClicked.
        ViewUtils2.setClickListener(continueTextView, new RsaPrimerClickListener(continueTextView, this));
        // The screen-view analytics event is sent only after the content and listeners are in
        // place.
        AnalyticKey analyticKey = AnalyticKey.SECURITY_CONSENT;
        Intrinsics.checkNotNullParameter(analyticKey, "");
        AnalyticKey.trackView(analyticKey);
    }

    // Decrypts the given characters and stores the resulting string in out[0].
    private static void decryptString(int seed, char[] chars, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCipherState state = new CharCipherState();
            // prepare builds the working array from the derived key, the input chars and the seed.
            // Its first four entries act as a header that later steps mix in and that is dropped
            // from the output.
            char[] decoded = CharCipherState.prepare(RSASecurityPrimerActivity.cipherKey ^ 0xcbf79c33b68d14caL, chars, seed);
            // Output characters start at index 4. state.position holds the offset within the
            // output, so index 4 is output position 0.
            state.index = 4;
            while (state.index < decoded.length) {
                int flow = decodeCounterA + 119;
                decodeCounterB = flow % 128;
                int parity = flow % 2;
                state.position = state.index - 4;
                int target = state.index;
                // Each character is XORed with one of the four header characters, chosen by index
                // % 4. Example: index 9 uses header entry 1.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long position = state.position;
                long key = RSASecurityPrimerActivity.cipherKey;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        // The reflected per-character method is looked up in ReflectionCache by
                        // id, and ReflectionCache.resolve is called only on a cache miss.
                        Object method = ReflectionCache.get(-436930691);
                        if (method == null) {
                            int offset = TextUtils.indexOf("", '0', 0) + 374;
                            char marker = (char) (41604 - TextUtils.lastIndexOf("", '0', 0));
                            int length = 5 - TextUtils.getOffsetAfter("", 0);
                            byte first = (byte) (tableOne[2] - 1);
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(offset, marker, length, -147972602, false,
                                    decodeFromTableOne(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The decoded character is written back into the same array, so later
                        // steps and the final String see it.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decoded[target] = charValue;
                    try {
                        // The second reflected call receives the state object twice. The loop
                        // continues only when that call returns normally, and any throwable falls
                        // through to the unwrapping below.
                        Object[] stepArgs = {state, state};
                        Object method = ReflectionCache.get(1036320619);
                        if (method == null) {
                            method = ReflectionCache.resolve(54 - ImageFormat.getBitsPerPixel(0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    5 - TextUtils.getCapsMode("", 0, 0), 790500880, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflective invocation wraps the target's exception, so the cause is rethrown
                // when present, so that callers see the original error rather than the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four header characters are excluded. Example: a decoded array of length 12
            // yields an 8-character string.
            String result = new String(decoded, 4, decoded.length - 4);
            int flow = decodeCounterA + 29;
            decodeCounterB = flow % 128;
            int parity = flow % 2;
            // The method is void, so the result is returned through the caller's one-element
            // array.
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void checkPermissions() {
        try {
            int zero = 2 % 2;
            int flow = flowCounterA + 1;
            flowCounterB = flow % 128;
            int parity = flow % 2;
            // The base class check runs before this activity's own permission logic.
            super.checkPermissions();
            Context context = (Context) this;
            // PermissionChecker returns 0 (PERMISSION_GRANTED) when this process and uid hold
            // background location.
            if (PermissionChecker.checkPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION",
                    android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName()) == 0) {
                int flowGranted = flowCounterB + 47;
                flowCounterA = flowGranted % 128;
                int parityGranted = flowGranted % 2;
                // With background location and phone both granted, no rationale is needed. The
                // flag is recorded as shown, and the primer moves on.
                if (LocationPermissionChecker.isPhoneGranted(context)) {
                    int flowPhone = flowCounterA + 119;
                    flowCounterB = flowPhone % 128;
                    Key key;
                    if (flowPhone % 2 == 0) {
                        key = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                        PreferenceStore store = PreferenceHolder.store;
                        int trap = 74 / 0;
                        if (store == null) {
                            // PreferenceHolder.store is a shared static that is filled from
                            // CommonsRegistry on first use. Each access in this class repeats the
                            // null check before using it.
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                    } else {
                        key = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                    }
                    PreferenceHolder.store.putBoolean(key, true);
                    proceedToNextScreen();
                    int flowDone = flowCounterB + 77;
                    flowCounterA = flowDone % 128;
                    int parityDone = flowDone % 2;
                    return;
                }
            }
            // This fallback needs foreground location and phone. If phone is not granted, the
            // method ends without navigating or showing anything, so the user stays on the primer.
            if (LocationPermissionChecker.isLocationGranted(context)) {
                int flowLocation = flowCounterA + 71;
                flowCounterB = flowLocation % 128;
                int parityLocation = flowLocation % 2;
                if (LocationPermissionChecker.isPhoneGranted(context)) {
                    Key key = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    // The rationale is offered only while the stored flag is false, and the flag
                    // is set to true before dispatching. Each stored flag therefore leads to at
                    // most one rationale from this path.
                    if (!PreferenceHolder.store.getBoolean(key, false)) {
                        int flowRationale = flowCounterB + 107;
                        flowCounterA = flowRationale % 128;
                        if (flowRationale % 2 != 0) {
                            Key shownKey = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                            PreferenceStore store = PreferenceHolder.store;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Key shownKey = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        PreferenceHolder.store.putBoolean(shownKey, true);
                        // This call uses the seed pair that sums to 2, the same call
                        // requestLocationRationale makes.
                        Object[] args = {this};
                        int packageSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) + 97607737;
                        int runtimeSeed = DeviceManufacturerModel.currentThreadId();
                        dispatch(DeviceManufacturerModel.currentThreadId(), 1831374136, DeviceManufacturerModel.currentThreadId(), packageSeed, args,
                                runtimeSeed, -1831374134);
                        return;
                    }
                    // The rationale was already shown, so the user proceeds with only foreground
                    // location granted.
                    proceedToNextScreen();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Null-checks the argument, which throws on null through Intrinsics, and then calls refresh on
     * it.
     */
    public static void invokeRefresh(Refreshable refreshable) {
        int zero = 2 % 2;
        int flow = flowCounterB + 11;
        flowCounterA = flow % 128;
        if (flow % 2 != 0) {
            Intrinsics.checkNotNullParameter(refreshable, "");
            refreshable.refresh();
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(refreshable, "");
        refreshable.refresh();
    }

    /**
     * dispatch handler that reads only args[0]. It returns null because dispatch returns Object.
     */
    private static Object showLocationRationale(Object[] args) {
        RSASecurityPrimerActivity activity = (RSASecurityPrimerActivity) args[0];
        int zero = 2 % 2;
        SecuritySettingsLauncher securitySettingsLauncher =
                new SecuritySettingsLauncher(activity);
        // SecuritySettingsLauncher receives the dialog's button events. The positive button is
        // labelled Settings and the negative button Not now.
        new NativeDialogBuilder((Context) activity, (ConnectionListener) securitySettingsLauncher)
                .setTitleRes(R.string.rsa_update_location_settings).setRationaleMessage(R.string.rsa_bg_loc_rationale)
                .setPositiveTextRes(R.string.btn_settings).setNegativeTextRes(R.string.not_now).build().show();
        int flow = flowCounterB + 87;
        flowCounterA = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * dispatch handler for permission results. Its arguments arrive in the order
     * onRequestPermissionsResult packs them.
     */
    private static Object handlePermissionsResult(Object[] args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Layout: [activity, requestCode (boxed Integer), permissions, grantResults]. A different
        // length or type throws here.
        RSASecurityPrimerActivity activity = (RSASecurityPrimerActivity) args[0];
        int requestCode = ((Number) args[1]).intValue();
        String[] permissions = (String[]) args[2];
        int[] grantResults = (int[]) args[3];
        int zero = 2 % 2;
        int flow = flowCounterB + 111;
        flowCounterA = flow % 128;
        if (flow % 2 != 0) {
            Intrinsics.checkNotNullParameter(permissions, "");
            Intrinsics.checkNotNullParameter(grantResults, "");
            // The framework's handling runs through superOnRequestPermissionsResult, because a
            // static method cannot call super.
            activity.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
            // RsaPermissionHelper receives the activity, the request code and the grant results,
            // and decides the next step.
            RsaPermissionHelper.onRequestPermissionsResult(activity, requestCode, grantResults);
            int trap = 22 / 0;
        } else {
            Intrinsics.checkNotNullParameter(permissions, "");
            Intrinsics.checkNotNullParameter(grantResults, "");
            activity.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
            RsaPermissionHelper.onRequestPermissionsResult(activity, requestCode, grantResults);
        }
        return null;
    }

    /**
     * Shows the dialog for permissions that can no longer be requested in-app. The message depends
     * on which of phone and location are still missing.
     */
    public final void showNeverAskAgainDialog() {
        int zero = 2 % 2;
        RSASecurityPrimerActivity host = this;
        ConnectionListener listener = (ConnectionListener) new LoggingDialogClickListener() {
            @Override
            public final void onLoaded() {
                Activity activity = (BaseActivity) host;
                try {
                    // Request code 145 is the same value handleActivityResult checks to recognise
                    // a return from app settings.
                    activity.startActivityForResult(ActivityUtils.getAppSettingsIntent(activity), 145);
                    return;
                } catch (Exception e) {
                    String tag = ActivityUtils.TAG;
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(tag, "Exception while launching the settings.", e);
                    return;
                }
            }

            @Override
            public final void onCancelled() {
                // Phone permission is not checked here. With location granted and the rationale
                // flag still false, the call dispatches with the seed pair that sums to 1. In
                // every other case the activity moves on through navigateNext.
                if (LocationPermissionChecker.isLocationGranted((Context) host)) {
                    RSASecurityPrimerActivity.Companion companion = RSASecurityPrimerActivity.Companion;
                    Key key = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    if (!PreferenceHolder.store.getBoolean(key, false)) {
                        Object[] args = {host};
                        int seedD = DeviceManufacturerModel.currentThreadId();
                        int seedE = DeviceManufacturerModel.currentThreadId();
                        RSASecurityPrimerActivity.dispatch(DeviceManufacturerModel.currentThreadId(), 994579061,
                                DeviceManufacturerModel.currentThreadId(), seedD, args, seedE, -994579060);
                        return;
                    }
                    RSASecurityPrimerActivity.navigateNext(host);
                    return;
                }
                RSASecurityPrimerActivity.navigateNext(host);
            }
        };
        Context context = (Context) this;
        int messageRes;
        resolved: {
            // Message choice, traced: phone and location both denied gives the _all message; phone
            // denied with location granted skips the inner branch and gives the _phone message;
            // phone granted always gives the _location message.
            if (!LocationPermissionChecker.isPhoneGranted(context)) {
                int flow = flowCounterB + 39;
                flowCounterA = flow % 128;
                if (flow % 2 != 0) {
                    LocationPermissionChecker.isLocationGranted(context);
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!LocationPermissionChecker.isLocationGranted(context)) {
                    int flowAll = flowCounterB + 49;
                    flowCounterA = flowAll % 128;
                    if (flowAll % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    messageRes = R.string.rsa_security_never_ask_msg_all;
                    break resolved;
                }
            }
            if (!LocationPermissionChecker.isPhoneGranted(context)) {
                int flow = flowCounterB + 59;
                flowCounterA = flow % 128;
                int parity = flow % 2;
                messageRes = R.string.rsa_security_never_ask_msg_phone;
            } else {
                messageRes = R.string.rsa_security_never_ask_msg_location;
            }
        }
        // The positive button is labelled Settings and the negative button Exit. Both go to the
        // listener above.
        new NativeDialogBuilder(context, listener).setTitleRes(R.string.are_you_sure).setMessageRes(messageRes)
                .setPositiveTextRes(R.string.btn_settings).setNegativeTextRes(R.string.exit).build().show();
        int flow = flowCounterB + 51;
        flowCounterA = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            int zero = 2 % 2;
            int flow = flowCounterB + 105;
            flowCounterA = flow % 128;
            Key key;
            if (flow % 2 != 0) {
                key = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                PreferenceStore store = PreferenceHolder.store;
                int trap = 67 / 0;
                if (store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
            } else {
                key = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
            }
            // Only a return from app settings while the rationale flag is false leads to the
            // rationale dispatch, which uses the pair summing to 2. Unlike checkPermissions, this
            // path does not set the flag. Every other request code, or a set flag, proceeds to the
            // next screen.
            if (!PreferenceHolder.store.getBoolean(key, false) && requestCode == 145) {
                Object[] args = {this};
                int packageSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) + 97607737;
                int runtimeSeed = DeviceManufacturerModel.currentThreadId();
                dispatch(DeviceManufacturerModel.currentThreadId(), 1831374136, DeviceManufacturerModel.currentThreadId(), packageSeed, args,
                        runtimeSeed, -1831374134);
                int flowNext = flowCounterB + 119;
                flowCounterA = flowNext % 128;
                int parity = flowNext % 2;
            } else {
                proceedToNextScreen();
            }
            // The base class result is returned after either branch.
            return super.handleActivityResult(requestCode, resultCode, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Marks the primer as shown and opens the welcome or launch screen.
     */
    private final void proceedToNextScreen() {
        int zero = 2 % 2;
        int flow = flowCounterA + 69;
        flowCounterB = flow % 128;
        if (flow % 2 == 0) {
            Key key = DefaultSharedPrefConstants.KEY_IS_RSA_PRIMER_SHOWN;
            PreferenceStore store = PreferenceHolder.store;
            ((Object) null).hashCode();
            throw null;
        }
        Key key = DefaultSharedPrefConstants.KEY_IS_RSA_PRIMER_SHOWN;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putBoolean(key, true);
        // Consent analytics run before leaving the screen and record the permission state at this
        // moment.
        trackConsent();
        WelcomeActivity.Companion welcomeCompanion = WelcomeActivity.Companion;
        Key logonOptionKey = SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        Intent intent;
        // Decision: with no stored logon option and QuickBalancePolicy disabled, the next screen
        // is WelcomeActivity. A stored option or an enabled policy leads to LaunchActivity.
        if (PreferenceHolder.store.getString(logonOptionKey) == null) {
            int flowPolicy = flowCounterA + 107;
            flowCounterB = flowPolicy % 128;
            if (flowPolicy % 2 == 0) {
                QuickBalancePolicy.isEnabled();
                throw null;
            }
            if (!QuickBalancePolicy.isEnabled()) {
                intent = new Intent((Context) this, WelcomeActivity.class);
                startActivity(intent);
                // finish removes the primer, so Back does not return to it.
                finish();
                return;
            }
        }
        int flowLaunch = flowCounterA + 5;
        flowCounterB = flowLaunch % 128;
        int parity = flowLaunch % 2;
        intent = new Intent((Context) this, LaunchActivity.class);
        IntentForwarder forwarder = IntentForwarder.instance;
        Activity activity = (Activity) this;
        Intent currentIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(currentIntent, "");
        // IntentForwarder.forwardIntent receives this activity, the intent that started it and the
        // new LaunchActivity intent before that intent is started.
        IntentForwarder.forwardIntent(activity, currentIntent, intent);
        startActivity(intent);
        finish();
    }

    /**
     * Tracks which permissions the user allowed.
     */
    private final void trackConsent() {
        // Builds a two-entry map of "allowed" or "denied" values for location and phone. Example:
        // location granted and phone denied gives ${klocation}=allowed and ${kcall}=denied.
        int zero = 2 % 2;
        Pair[] pairs = new Pair[2];
        Context context = (Context) this;
        boolean locationGranted = LocationPermissionChecker.isLocationGranted(context);
        // Starts as "denied" and changes only when phone permission is granted.
        String callStatus = "denied";
        String locationStatus = locationGranted ? "allowed" : "denied";
        pairs[0] = new Pair<>("${klocation}", locationStatus);
        if (!LocationPermissionChecker.isPhoneGranted(context)) {
            int flow = flowCounterB + 57;
            flowCounterA = flow % 128;
            int parity = flow % 2;
        } else {
            callStatus = "allowed";
        }
        pairs[1] = new Pair<>("${kcall}", callStatus);
        HashMap trackingDetails = MapsKt.hashMapOf(pairs);
        AnalyticKey.trackAction(AnalyticKey.SECURITY_CONSENT_THANK_YOU, (Map) trackingDetails);
        int flow = flowCounterB + 21;
        flowCounterA = flow % 128;
        int parity = flow % 2;
    }

    // Runtime integrity check whose state is read and refreshed through reflection.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            int zero = 2 % 2;
            int flow = flowCounterB + 93;
            flowCounterA = flow % 128;
            Throwable failure;
            reflectionFailed: {
                Object[] state;
                stateReady: {
                    refreshState: {
                        long timestamp;
                        if (flow % 2 != 0) {
                            // Both branches call super.attachBaseContext first, so the activity
                            // has its base context before any reflection runs.
                            super.attachBaseContext(context);
                            // The stage-one timestamp field is cached under id -1344775643. On a
                            // miss it is resolved using a name decoded from tableThree.
                            Object timestampField = ReflectionCache.get(-1344775643);
                            if (timestampField == null) {
                                // The offset and length expressions reduce to fixed values.
                                // Color.green(0) + 139 is 139. Elsewhere Color.rgb(0, 0, 0) +
                                // 16777355 = -16777216 + 16777355 = 139 as well. The length is 5 -
                                // sign(0.0) = 5, matching 4 - TextUtils.lastIndexOf("", '0') = 4 -
                                // (-1) = 5.
                                int offset = Color.green(0) + 139;
                                char marker = (char) (android.os.Process.myPid() >> 22);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int length = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFromTableThree(first, second, (byte) second, name);
                                timestampField = ReflectionCache.resolve(offset, marker, length, -1123896482, false,
                                        (String) name[0], null);
                            }
                            // A static long of -1 means no timestamp has been stored yet, which
                            // sends control to the refresh path.
                            timestamp = ((Field) timestampField).getLong(null);
                            int trap = 85 / 0;
                            if (timestamp == -1L) {
                                break refreshState;
                            }
                        } else {
                            super.attachBaseContext(context);
                            Object timestampField = ReflectionCache.get(-1344775643);
                            if (timestampField == null) {
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 139;
                                char marker = (char) View.MeasureSpec.getSize(0);
                                int length = 4 - TextUtils.lastIndexOf("", '0');
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFromTableThree(first, second, (byte) second, name);
                                timestampField = ReflectionCache.resolve(offset, marker, length, -1123896482, false,
                                        (String) name[0], null);
                            }
                            timestamp = ((Field) timestampField).getLong(null);
                            if (timestamp == -1L) {
                                break refreshState;
                            }
                        }
                        // The cached state is reused while the reflected time value is at most
                        // timestamp + 1853. Example: a stored value of 10000 is reused up to
                        // 11853, and 11854 or more triggers a refresh.
                        long deadline = timestamp + 1853L;
                        // The class name and the no-argument method name are both decrypted, and
                        // the method's Long result is the current value compared against the
                        // deadline.
                        int classSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) - 109;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decryptString(classSeed, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) - 109;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodSeed, methodChars, methodName);
                        if (deadline >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.get(-1342005080);
                            if (stateField == null) {
                                int offset = Color.rgb(0, 0, 0) + 16777355;
                                char marker = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int length = 4 - TextUtils.lastIndexOf("", '0');
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFromTableThree(first, second, (byte) (second + 1), name);
                                stateField = ReflectionCache.resolve(offset, marker, length, -1562883629, false,
                                        (String) name[0], null);
                            }
                            // The copy gets fresh int[1] cells for slots 0, 2 and 3, so writing
                            // slot 0 here leaves the stored state's cells untouched. The names
                            // array in slot 1 is shared with the stored state.
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            state[0] = new int[1];
                            int[] slotTwo = (int[]) (state[2] = new int[1]);
                            int[] slotThree = (int[]) (state[3] = new int[1]);
                            int valueTwo = ((int[]) cached[2])[0];
                            int valueThree = ((int[]) cached[3])[0];
                            String[] names = (String[]) cached[1];
                            ((int[]) slotTwo)[0] = valueTwo;
                            ((int[]) slotThree)[0] = valueThree;
                            state[1] = names;
                            // Slot 0 is derived from this object's identity hash through a bitwise
                            // mix followed by the xorshift steps <<13, >>>17 and <<5.
                            int identityHash = System.identityHashCode(this);
                            int notHash = ~identityHash;
                            int mixed = -593576702 + (0x2081c378 | notHash) * -192 + (~(0x259bc7f8 | notHash) | 0x1a242003) * -384
                                    + (~(identityHash | 0xfae5fb7f)
                                    | (~(notHash | 0x3fbfe7fb) | ~(0xe5dbdffc | identityHash))) * 192 - 96606004;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[0])[0] = folded ^ folded << 5;
                            break stateReady;
                        }
                    }
                    // Refresh path. substring(0, 49).length() is 49 whenever it returns, so this
                    // seed is 1. A resource string shorter than 49 characters throws instead.
                    int classSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_connection_status_failed_to_connect).substring(0, 49)
                            .length() - 48;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptString(classSeed, classChars, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    int methodSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodSeed, methodChars, methodName);
                    // The helper method takes this activity and returns an int that seeds the new
                    // state.
                    int hashValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] callArgs = new Object[3];
                        // The reflected builder receives (hashValue, 0, -96606004) and returns a
                        // fresh Object[] state.
                        callArgs[2] = -96606004;
                        callArgs[1] = 0;
                        callArgs[0] = hashValue;
                        Object method = ReflectionCache.get(-1805538578);
                        if (method == null) {
                            int offset = 139 - (KeyEvent.getMaxKeyCode() >> 16);
                            char marker = (char) KeyEvent.normalizeMetaState(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTableThree(first, second, (byte) (second + 1), name);
                            method = ReflectionCache.resolve(offset, marker, length, -2034547819, false, (String) name[0],
                                    new Class[]{int.class, int.class, int.class});
                        }
                        state = (Object[]) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break reflectionFailed;
                    }
                    Object stateField = ReflectionCache.get(-1342005080);
                    if (stateField == null) {
                        int offset = 139 - KeyEvent.normalizeMetaState(0);
                        char marker = (char) (AndroidCharacter.getMirror('0') - 48);
                        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromTableThree(first, second, (byte) (second + 1), name);
                        stateField = ReflectionCache.resolve(offset, marker, length, -1562883629, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long now;
                    try {
                        int timeClassSeed = -android.os.Process.getGidForName("");
                        char[] timeClassChars = {};
                        Object[] timeClassName = new Object[1];
                        decryptString(timeClassSeed, timeClassChars, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int timeMethodSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_new_agent_message).substring(0, 18).codePointAt(13)
                                - 114;
                        char[] timeMethodChars = {};
                        Object[] timeMethodName = new Object[1];
                        decryptString(timeMethodSeed, timeMethodChars, timeMethodName);
                        // Any failure while reading the time is replaced by a bare
                        // RuntimeException, and the original cause is not kept.
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object timestampField = ReflectionCache.get(-1344775643);
                    if (timestampField == null) {
                        int offset = Color.rgb(0, 0, 0) + 16777355;
                        char marker = (char) View.resolveSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromTableThree(first, second, (byte) second, name);
                        timestampField = ReflectionCache.resolve(offset, marker, length, -1123896482, false, (String) name[0], null);
                    }
                    ((Field) timestampField).set(null, boxedNow);
                }
                // Stage-one check: slot 3 is compared with slot 2 of whichever state was chosen.
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[2])[0];
                Throwable checkFailure;
                checkFailed: {
                    // On a match, a successor state copies slots 1 to 3, and slot 0 is remixed
                    // with the current layout direction.
                    if (actual == expected) {
                        Object[] nextState = new Object[4];
                        nextState[0] = new int[1];
                        int[] slotTwo = (int[]) (nextState[2] = new int[1]);
                        int[] slotThree = (int[]) (nextState[3] = new int[1]);
                        int valueZero = ((int[]) state[0])[0];
                        int valueTwo = ((int[]) state[2])[0];
                        int valueThree = ((int[]) state[3])[0];
                        String[] names = (String[]) state[1];
                        ((int[]) slotTwo)[0] = valueTwo;
                        ((int[]) slotThree)[0] = valueThree;
                        nextState[1] = names;
                        int layoutDirection = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration()
                                .getLayoutDirection();
                        int notDirection = ~layoutDirection;
                        int mixed = valueZero + (-21606409 + (~(0xf44b2822 | notDirection) | ~(layoutDirection | 0x95543a5)) * 333
                                + (~(layoutDirection | 0xf44b2822) | ~(notDirection | 0x95543a5)) * 333);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[0])[0] = folded ^ folded << 5;
                    } else {
                        // On a mismatch, the names from slot 1 are copied into a list, and a null
                        // names array gives an empty list.
                        List list = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            for (int index = 0; index < names.length; index++) {
                                int flowLoop = flowCounterA + 109;
                                flowCounterB = flowLoop % 128;
                                int parityLoop = flowLoop % 2;
                                list.add(names[index]);
                            }
                        }
                        // expected ^ actual is an int widened with sign extension before the XOR
                        // with the long constant. Example: 5 and 3 give 6, so report is
                        // 0x554e16c000000006. A negative int XOR would set all high 32 bits before
                        // that XOR.
                        long report = expected ^ actual ^ 0x554e16c000000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 1431180993L;
                            reportArgs[0] = report;
                            byte first = (byte) 2;
                            byte second = (byte) (first + 3);
                            Object[] className = new Object[1];
                            // The report class and method names come from tableTwo, and the method
                            // is called statically with (report, 1431180993L).
                            decodeFromTableTwo(first, second, (byte) (second - 5), className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte third = (byte) 0;
                            byte fourth = (byte) (third + 3);
                            Object[] methodName = new Object[1];
                            decodeFromTableTwo(third, fourth, (byte) (fourth | 8), methodName);
                            reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            checkFailure = e;
                            break checkFailed;
                        }
                        Object[] nextState = new Object[4];
                        nextState[0] = new int[1];
                        int[] slotTwo = (int[]) (nextState[2] = new int[1]);
                        int[] slotThree = (int[]) (nextState[3] = new int[1]);
                        int valueZero = ((int[]) state[0])[0];
                        int valueTwo = ((int[]) state[2])[0];
                        int valueThree = ((int[]) state[3])[0];
                        String[] stateNames = (String[]) state[1];
                        ((int[]) slotTwo)[0] = valueTwo;
                        ((int[]) slotThree)[0] = valueThree;
                        nextState[1] = stateNames;
                        // The mismatch successor mixes the process id into slot 0 in place of the
                        // layout direction.
                        int notPid = ~android.os.Process.myPid();
                        int mixed = valueZero + (2097145336 + (~(0x1f84ea02 | notPid) | 0xcb70fa7a) * -983
                                + (~(notPid | 0xcb70fa7a) | 0x14840000) * 983);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[0])[0] = folded ^ folded << 5;
                    }
                    // Stage two repeats the same pattern with its own timestamp field (id
                    // 718104500) and state field (id 715333937).
                    Object secondTimestampField = ReflectionCache.get(718104500);
                    if (secondTimestampField == null) {
                        int offset = Color.blue(0) + 194;
                        char marker = (char) View.resolveSize(0, 0);
                        int length = 5 - TextUtils.indexOf("", "");
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromTableThree(first, second, (byte) (second + 1), name);
                        secondTimestampField = ReflectionCache.resolve(offset, marker, length, 941067983, false, (String) name[0], null);
                    }
                    long secondTimestamp = ((Field) secondTimestampField).getLong(null);
                    Object[] secondState;
                    secondReady: {
                        // Stage two reuses its cached state only when a timestamp exists and the
                        // time value is at most secondTimestamp + 1972.
                        if (secondTimestamp != -1L) {
                            int classSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(2) - 102;
                            char[] classChars = {};
                            Object[] className = new Object[1];
                            decryptString(classSeed, classChars, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            // substring(0, 4).length() - 3 is 1 whenever the resource string has
                            // at least four characters.
                            int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_link).substring(0, 4).length()
                                    - 3;
                            char[] methodChars = {};
                            Object[] methodName = new Object[1];
                            decryptString(methodSeed, methodChars, methodName);
                            if (secondTimestamp + 1972L >= ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                int flowCheck = flowCounterA + 41;
                                flowCounterB = flowCheck % 128;
                                int parityCheck = flowCheck % 2;
                                Object secondStateField = ReflectionCache.get(715333937);
                                if (secondStateField == null) {
                                    int offset = ExpandableListView.getPackedPositionChild(0L) + 195;
                                    char marker = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int length = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeFromTableThree(first, second, (byte) second, name);
                                    secondStateField = ReflectionCache.resolve(offset, marker, length, 947505226, false,
                                            (String) name[0], null);
                                }
                                // Slots 0, 1 and 3 are copied from the cached state. Slot 2 is
                                // freshly derived from Random.nextInt(325432931), which lies in
                                // 0..325432930.
                                Object[] cached = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                int[] slotZero = (int[]) (secondState[0] = new int[1]);
                                secondState[2] = new int[1];
                                int[] slotThree = (int[]) (secondState[3] = new int[1]);
                                int valueThree = ((int[]) cached[3])[0];
                                int valueZero = ((int[]) cached[0])[0];
                                String[] names = (String[]) cached[1];
                                ((int[]) slotThree)[0] = valueThree;
                                ((int[]) slotZero)[0] = valueZero;
                                secondState[1] = names;
                                int random = new Random().nextInt(325432931);
                                int mixed = 1964507088 + (0xd23fff8d | random) * -627
                                        + (~(0xedc0a072 | random) | 0x2df05bf7) * -627
                                        + (~(random | 0x2df05bf7) | ~(~random | 0x123f5f8d)) * 627 + 211471411;
                                int shifted = mixed << 13 ^ mixed;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) secondState[2])[0] = folded ^ folded << 5;
                                break secondReady;
                            }
                        }
                        // Stage-two refresh: a helper hash of this activity plus a reflectively
                        // constructed object built with 267609838 feed MapReadyCallback.build.
                        int classSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decryptString(classSeed, classChars, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        int methodSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(6) - 102;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodSeed, methodChars, methodName);
                        int hashValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seedObject;
                        try {
                            Object[] constructorArgs = {267609838};
                            Object cachedConstructor = ReflectionCache.get(-544328540);
                            // The constructor taking one int is cached under id -544328540 and
                            // resolved only on a miss.
                            seedObject = ((Constructor) (cachedConstructor == null
                                    ? ReflectionCache.resolve(ExpandableListView.getPackedPositionChild(0L) + 190,
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5, -850076193, false, null,
                                    new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                        } catch (Throwable e) {
                            // A failed construction joins the stage-one reflection failures in the
                            // final unwrap-and-rethrow.
                            failure = e;
                            break reflectionFailed;
                        }
                        secondState = MapReadyCallback.build(hashValue, seedObject, 211471411);
                        Object secondStateField = ReflectionCache.get(715333937);
                        if (secondStateField == null) {
                            int offset = 194 - View.resolveSizeAndState(0, 0, 0);
                            float complexValue = TypedValue.complexToFloat(0);
                            char marker = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            int length = 5 - Color.blue(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTableThree(first, second, (byte) second, name);
                            secondStateField = ReflectionCache.resolve(offset, marker, length, 947505226, false, (String) name[0], null);
                        }
                        ((Field) secondStateField).set(null, secondState);
                        long now;
                        try {
                            int timeClassSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34;
                            char[] timeClassChars = {};
                            Object[] timeClassName = new Object[1];
                            decryptString(timeClassSeed, timeClassChars, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeMethodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 16;
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            decryptString(timeMethodSeed, timeMethodChars, timeMethodName);
                            now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Object secondTimestampCache = ReflectionCache.get(718104500);
                        if (secondTimestampCache == null) {
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 194;
                            char marker = (char) Color.argb(0, 0, 0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeFromTableThree(first, second, (byte) (second + 1), name);
                            secondTimestampCache = ReflectionCache.resolve(offset, marker, length, 941067983, false, (String) name[0], null);
                        }
                        ((Field) secondTimestampCache).set(null, boxedNow);
                    }
                    // Stage-two check compares slot 0 with slot 3, unlike stage one, which
                    // compares slots 2 and 3.
                    int firstValue = ((int[]) secondState[0])[0];
                    int lastValue = ((int[]) secondState[3])[0];
                    // On a match, slot 2 is remixed with the process start uptime, and the method
                    // returns normally.
                    if (lastValue == firstValue) {
                        Object[] nextState = new Object[4];
                        int[] slotZero = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] slotThree = (int[]) (nextState[3] = new int[1]);
                        int valueTwo = ((int[]) secondState[2])[0];
                        int valueThree = ((int[]) secondState[3])[0];
                        int valueZero = ((int[]) secondState[0])[0];
                        String[] names = (String[]) secondState[1];
                        ((int[]) slotThree)[0] = valueThree;
                        ((int[]) slotZero)[0] = valueZero;
                        nextState[1] = names;
                        int uptime = (int) android.os.Process.getStartUptimeMillis();
                        int notUptime = ~uptime;
                        int mixed = valueTwo + (1167916466 + (uptime | 0x1e750fb7) * -859
                                + (~(uptime | 0xffcff47a) | ~(0x1e750fb7 | notUptime)) * 859
                                + (~(0xde455432 | notUptime) | 0x218aa048) * 859);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = folded ^ folded << 5;
                        return;
                    }
                    // On a mismatch, the names are listed and a report is sent with a different
                    // constant pair, then slot 2 is remixed with elapsed CPU time.
                    List list = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // The same widening rule as in stage one applies. Example: 5 and 3 give
                    // 0x64105fa800000006.
                    long report = firstValue ^ lastValue ^ 0x64105fa800000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1678794666L;
                        reportArgs[0] = report;
                        byte first = (byte) 3;
                        byte second = (byte) first;
                        Object[] className = new Object[1];
                        decodeFromTableTwo(first, second, (byte) (second - 3), className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte third = (byte) 0;
                        byte fourth = (byte) third;
                        Object[] methodName = new Object[1];
                        decodeFromTableTwo(third, fourth, (byte) (fourth | 0xd), methodName);
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        checkFailure = e;
                        break checkFailed;
                    }
                    Object[] nextState = new Object[4];
                    int[] slotZero = (int[]) (nextState[0] = new int[1]);
                    nextState[2] = new int[1];
                    int[] slotThree = (int[]) (nextState[3] = new int[1]);
                    int valueTwo = ((int[]) secondState[2])[0];
                    int valueThree = ((int[]) secondState[3])[0];
                    int valueZero = ((int[]) secondState[0])[0];
                    String[] stateNames = (String[]) secondState[1];
                    ((int[]) slotThree)[0] = valueThree;
                    ((int[]) slotZero)[0] = valueZero;
                    nextState[1] = stateNames;
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int mixed = valueTwo + (-1250507804 + (~(0xbca4663 | cpuTime) | 0xc010889c | ~(0x34657521 | cpuTime)) * -744
                            + (~cpuTime | 0x404421) * 744 + (cpuTime | 0x3fef7763) * 744);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[2])[0] = folded ^ folded << 5;
                    return;
                }
                // checkFailure comes from either stage's report call. Its cause is rethrown when
                // present, otherwise the failure itself.
                Throwable cause = checkFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkFailure;
            }
            // failure comes from the stage-one builder call or the stage-two constructor. It is
            // unwrapped the same way.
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
     * Continue handler. It disables the button, posts ViewDelayedClickRunnable on it 300 ms later,
     * and asks RsaPermissionHelper to request permissions. The results come back through
     * onRequestPermissionsResult.
     */
    public static void onContinueClicked(TextView view, RSASecurityPrimerActivity activity) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(activity, "");
        View button = (View) view;
        Intrinsics.checkNotNullParameter(button, "");
        // Clicks are blocked before the request starts, so a quick second tap cannot start another
        // request.
        button.setClickable(false);
        button.postDelayed(new ViewDelayedClickRunnable(button), 300L);
        RsaPermissionHelper.requestPermissions(activity);
        int flow = flowCounterB + 101;
        flowCounterA = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Called only from the static initializer. decryptString depends on this value being set.
     */
    static void initCipherKey() {
        cipherKey = 3430649625993091897L;
    }

    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int flow = flowCounterA + 99;
        flowCounterB = flow % 128;
        int parity = flow % 2;
        // Apart from counter updates, the method only forwards to the base class.
        super.onPause();
        if (parity == 0) {
            int trap = 43 / 0;
        }
        int flowNext = flowCounterA + 69;
        flowCounterB = flowNext % 128;
        int parityNext = flowNext % 2;
    }

    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int flow = flowCounterB + 63;
        flowCounterA = flow % 128;
        int parity = flow % 2;
        // Apart from counter updates, the method only forwards to the base class.
        super.onResume();
        int flowNext = flowCounterB + 39;
        flowCounterA = flowNext % 128;
        int parityNext = flowNext % 2;
    }

    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int flow = flowCounterA + 35;
        flowCounterB = flow % 128;
        int parity = flow % 2;
        // Apart from counter updates, the method only forwards to the base class.
        super.onStart();
        int flowNext = flowCounterA + 97;
        flowCounterB = flowNext % 128;
        if (flowNext % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int zero = 2 % 2;
        int flow = flowCounterA + 1;
        flowCounterB = flow % 128;
        int parity = flow % 2;
        // The content is set up elsewhere, through setupContent and attachBaseContext.
        super.onCreate(bundle);
        int flowNext = flowCounterA + 19;
        flowCounterB = flowNext % 128;
        if (flowNext % 2 == 0) {
            int trap = 75 / 0;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // The arguments are packed in exactly the order handlePermissionsResult unpacks them.
            Object[] args = {this, requestCode, permissions, grantResults};
            int seedD = DeviceManufacturerModel.currentThreadId();
            int seedE = DeviceManufacturerModel.currentThreadId();
            // substring(0, 27).length() is 27 when it returns, so seedC is 27 - 2003436488 =
            // -2003436461. The seedB and seedF pair sums to 0.
            dispatch(DeviceManufacturerModel.currentThreadId(), -1283254118,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(R.string.voice_cobrowseLine_cobrowseTimeout).substring(0, 27).length() - 2003436488, seedD,
                    args, seedE, 1283254118);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes the same dispatch call as checkPermissions and handleActivityResult, with the seed
     * pair summing to 2 and the activity in args[0].
     */
    final void requestLocationRationale() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this};
        int packageSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) + 97607737;
        int runtimeSeed = DeviceManufacturerModel.currentThreadId();
        dispatch(DeviceManufacturerModel.currentThreadId(), 1831374136, DeviceManufacturerModel.currentThreadId(), packageSeed, args, runtimeSeed,
                -1831374134);
    }

    /**
     * Makes the same dispatch call as the dialog's onCancelled path, with the seed pair summing to
     * 1.
     */
    public static final void handleRationaleCheck(RSASecurityPrimerActivity activity) {
        Object[] args = {activity};
        int seedD = DeviceManufacturerModel.currentThreadId();
        int seedE = DeviceManufacturerModel.currentThreadId();
        dispatch(DeviceManufacturerModel.currentThreadId(), 994579061, DeviceManufacturerModel.currentThreadId(), seedD, args, seedE, -994579060);
    }

    /**
     * Writes count * 3 + 1 bytes. The first byte is 109 - base * 4, and each following byte adds
     * the next tableOne delta, starting after position 3 - start * 2. new String(bytes, 0) gives
     * each char a zero high byte, so every char lies in 0..255.
     */
    private static String decodeFromTableOne(int count, byte start, int base) {
        int value = 109 - base * 4;
        int last = count * 3;
        int position = 3 - start * 2;
        byte[] table = tableOne;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            position++;
            value = table[position] + value;
        }
    }

    /**
     * Writes count * 2 + 1 bytes starting from 111 - base. Each step subtracts the next tableTwo
     * entry and 4, reading from position 13 - start * 2 onward.
     */
    private static void decodeFromTableTwo(int count, short start, byte base, Object[] out) {
        int last = count * 2;
        byte[] table = tableTwo;
        int value = 111 - base;
        int position = 13 - start * 2;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = position + -value - 4;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[position] - 4;
        }
    }

    /**
     * Writes 1 - count * 2 bytes, so count 0 yields one byte and returns before any table read.
     * Each further byte adds the next tableThree delta, starting at position start * 2 + 4.
     */
    private static void decodeFromTableThree(short start, short count, short base, Object[] out) {
        int length = 1 - count * 2;
        int value = base * 3 + 98;
        int position = start * 2 + 4;
        byte[] table = tableThree;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + length;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, is thrown without being declared.
     * The RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
     * the path end. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for static-style access. Its byte-marker constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Exposes the framework's permission-result handling to the static handlePermissionsResult,
     * which cannot use super directly.
     */
    private void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
