/*
 * Shows a screen inflated from a fixed layout: a title that gets delayed accessibility focus, an
 * HTML description, and two buttons wired to listener objects that receive the activity. Public
 * static helpers finish the activity with result 120 or open the system security settings. Content
 * creation and the resume step both go through dispatch, which picks createContent or
 * resumeInternal from an argument pair chosen by the caller. Earlier, attachBaseContext runs two
 * time-gated state checks. Each keeps a timestamp and a four-slot state array in static fields
 * looked up by numeric id, rebuilds the state once its window has passed, and calls a reporting
 * method when two slots disagree. The decode helpers turn the class's char and byte tables into
 * the class, method and field names those calls need.
 */
package org.qualaro.bank.logon.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.BaseActivity;
import app.reflect.BiometricChangeDismissListener;
import app.reflect.BiometricChangeEnableListener;
import app.reflect.AccessibilityFocusRunnable;
import app.reflect.AccessibilityAnnouncer;
import app.reflect.AnnouncerHolder;
import app.reflect.MapReadyCallback;
import app.reflect.IndexHolder2;
import app.reflect.LayoutBinding;
import app.reflect.ReflectionCache;
import app.reflect.ViewFinder;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;

/**
 * A final Activity built on BaseActivity. Its lifecycle overrides stay thin: the real work sits in
 * static helpers that take the instance as an explicit argument, so the same entry point
 * (dispatch) can serve both onCreateContent and onResume.
 */
public final class BiometricSettingsChangeNotificationActivity extends BaseActivity {
    /**
     * Assigned once by initTables during class initialization. decodeString passes it, for every
     * character, to the second reflective transform, together with the character's index and the
     * caller's xorKey, so all decoded strings share this value.
     */
    private static long key;
    /**
     * Source characters for decodeString, which reads positions offset through offset + length -
     * 1. It is assigned in initTables rather than at its declaration; the static initializer calls
     * initTables before any method can run, so the array exists before the first decode.
     */
    private static char[] charTable;
    /**
     * Read only by decodeBytes. That method walks it only when its length seed is nonzero, because
     * a zero seed produces a one-byte result before the loop reaches the table.
     */
    private static final byte[] stringTable = {};
    /**
     * Its value is 150. decodeString passes seedA & 0xf, which is 6, as the first byte to
     * decodeBytes when it resolves its second transform.
     */
    private static final int seedA;
    /**
     * decodeString reads opCounterA and stores the stepped value, modulo 128, into opCounterB on
     * entry and after each character.
     */
    private static int opCounterA;
    private static int opCounterB;
    /**
     * Read by decodeNames. The reporting paths in attachBaseContext also index it directly, at 14,
     * 21 and 45, to get the first-byte, length and start arguments for the reporter's class and
     * method names.
     */
    private static final byte[] tableB;
    /**
     * Its value is 126. Both reporting paths pass seedB & 0xf, which is 14, as the first byte of
     * the reporter class name.
     */
    private static final int seedB;
    /**
     * Read only by decodeLiteral, which builds the field and factory names for the
     * attachBaseContext lookups.
     */
    private static final byte[] tableC;
    /**
     * Its value is 179. Since 179 & 5 is 1, the callers pass first = 1 and lengthSeed = first - 1
     * = 0, so decodeLiteral returns a one-byte name without reading tableC.
     */
    private static final int seedC;
    // Rolling counters that only drive control-flow obfuscation.
    private static int rotorA;
    private static int rotorB;
    private static int rotorC;
    private static int rotorD;
    /**
     * Created in the static initializer after initTables. The byte passed to the constructor has
     * no effect, because that constructor only delegates to the private no-argument one.
     */
    public static final BiometricSettingsChangeNotificationActivity.Marker sentinel;
    /**
     * Set to 120 in the static initializer. getResultCode returns it, and finishWithResult hands
     * it to setResult, so a calling activity sees 120 rather than RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    private static final int resultCode;
    /**
     * Written only by createContent. Every later read in that method goes through a Kotlin-style
     * uninitialized-property check, which throws UninitializedPropertyAccessException when the
     * field is still null.
     */
    private LayoutBinding binding;

    static {
        seedA = 150;
        opCounterA = 0;
        opCounterB = 1;
        tableB = new byte[]{};
        seedB = 126;
        tableC = new byte[]{};
        seedC = 179;
        rotorA = 0;
        rotorB = 1;
        rotorC = 0;
        rotorD = 1;
        // This runs inside class initialization, after the simple fields are set, so charTable and
        // key are in place before any static method of the class can call decodeString.
        initTables();
        sentinel = new BiometricSettingsChangeNotificationActivity.Marker((byte) 0);
        resultCode = 120;
        // rotorB is 1 at this point, so the counter is 6 and rotorA ends as 6 % 128 = 6.
        int counter = rotorB + 5;
        rotorA = counter % 128;
        int parity = counter % 2;
    }

    // Opaque predicate that routes the call either to content creation or to onResume handling.
    public static Object dispatch(int first, int second, int third, int fourth, int fifth, int sixth, Object[] args) {
        // The branch is set by the constant pair in fifth and sixth. onCreateContent passes
        // 170867689 and -170867689, which sum to 0. onResume passes -411468566 and 411468567,
        // which sum to 1. first, second and fourth come from
        // AccessibilityFocusRunnable.nextRandom, and third comes from the package name. args is
        // passed on unchanged to whichever target runs, and that target's return value, null for
        // both, is returned.
        int notSixth = ~sixth;
        int notThird = ~third;
        int orTerm = fifth | notSixth | notThird;
        int norTerm = ~(third | notSixth);
        int mixTerm = ~(notSixth | notThird) | ~fifth;
        // All of this is 32-bit int arithmetic that wraps on overflow. The products and the square
        // of linear can exceed the int range, and the wrapped values are exactly what the final
        // comparison with 1 uses.
        int linear = fifth + sixth + fourth + -1537480081 * second + -1176924877 * first;
        int square = linear * linear;
        int hash = fifth * 1018573086 + 1206756779 + sixth * 1018572224 + orTerm * -431 + norTerm * 431 + mixTerm * 431
                + fourth * 1018572655 + second * -758184159 + first * -595421667 + square * -1647378432;
        return -324914750 * fifth - 1179058176 + -1443770816 * sixth + 1588055615 * orTerm + norTerm * -1588055615
                + -1588055615 * mixTerm + 1263140864 * fourth + 1226178560 * second + -1044512768 * first
                + 1201733632 * square + hash * hash * 1518272512 != 1
                ? createContent(args) : resumeInternal(args);
    }

    /**
     * Returns resultCode, which is 120 (the same value finishWithResult sets), after stepping
     * rotorC from rotorD.
     */
    public static final int getResultCode() {
        int zero = 2 % 2;
        int counter = BiometricSettingsChangeNotificationActivity.rotorD;
        int next = counter + 57;
        rotorC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int code = BiometricSettingsChangeNotificationActivity.resultCode;
        counter += 97;
        rotorC = counter % 128;
        int parity = counter % 2;
        return code;
    }

    private static Object createContent(Object[] args) {
        // args must be laid out the way onCreateContent packs it: the activity at index 0 and the
        // Bundle at index 1. Any other layout fails these casts with ClassCastException before
        // anything is inflated.
        BiometricSettingsChangeNotificationActivity activity = (BiometricSettingsChangeNotificationActivity) args[0];
        Bundle bundle = (Bundle) args[1];
        int zero = 2 % 2;
        int counter = rotorC + 61;
        rotorD = counter % 128;
        int parity = counter % 2;
        // The layout is inflated with a null parent and attachToRoot set to false, so its detached
        // root view comes back. That root must be a RelativeLayout for the cast when the binding
        // is built, and it becomes the content view afterwards.
        View view = activity.getLayoutInflater().inflate(R.layout.biometric_settings_change_layout, null, false);
        // missingId always holds the id being required at the moment a lookup fails, and the throw
        // at the end names it. For example, if the confirmation button is found but the
        // launch-settings button is not, missingId becomes btnLaunchSettings and the message names
        // that resource.
        int missingId = R.id.btnConfirmation;
        Button confirmationButton = (Button) ViewFinder.findChildViewById(view, R.id.btnConfirmation);
        // Every break out of this labeled block, or any null lookup that falls through it, ends at
        // the NullPointerException below. Only the path where all four views are found returns
        // normally.
        bindViews: {
            if (confirmationButton != null) {
                int buttonCounter = rotorC + 81;
                rotorD = buttonCounter % 128;
                Button launchSettingsButton;
                if (buttonCounter % 2 == 0) {
                    launchSettingsButton = (Button) ViewFinder.findChildViewById(view, R.id.btnLaunchSettings);
                    int crash = 13 / 0;
                    if (launchSettingsButton == null) {
                        missingId = R.id.btnLaunchSettings;
                        break bindViews;
                    }
                } else {
                    launchSettingsButton = (Button) ViewFinder.findChildViewById(view, R.id.btnLaunchSettings);
                    if (launchSettingsButton == null) {
                        missingId = R.id.btnLaunchSettings;
                        break bindViews;
                    }
                }
                // The description id is recorded before its lookup, and the title id before its
                // own lookup. The launch-settings id, by contrast, is recorded only after that
                // lookup fails; the effect at the throw is the same.
                missingId = R.id.tvDescription;
                TextView description = (TextView) ViewFinder.findChildViewById(view, R.id.tvDescription);
                if (description != null) {
                    int descriptionCounter = rotorC + 101;
                    rotorD = descriptionCounter % 128;
                    int descriptionParity = descriptionCounter % 2;
                    missingId = R.id.tvTitle;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                    if (title != null) {
                        // The binding bundles the root with the four views in a fixed order:
                        // confirmation button, launch-settings button, description, title. It is
                        // stored on the activity before setContentView so that the re-reads below
                        // find it set.
                        LayoutBinding layoutBinding = new LayoutBinding((RelativeLayout) view, confirmationButton,
                                launchSettingsButton, description, title);
                        Intrinsics.checkNotNullExpressionValue(layoutBinding, "");
                        activity.binding = layoutBinding;
                        RelativeLayout root = layoutBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "");
                        activity.setContentView(root);
                        // binding was assigned a new object a few lines above, and in this class
                        // only this method writes it, so this check and the three like it below
                        // pass. The throwing branch exists for the case where the field is null.
                        LayoutBinding titleBinding = activity.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            titleBinding = null;
                        }
                        TextView titleText = titleBinding.title;
                        Intrinsics.checkNotNullExpressionValue(titleText, "");
                        View titleView = titleText;
                        Intrinsics.checkNotNullParameter(titleView, "");
                        // The context is taken from the title view because the announcer's
                        // isEnabled check needs one, and the view carries the activity's context.
                        Context context = titleView.getContext();
                        // The announcer is fetched lazily into the shared static holder. The first
                        // call looks up AccessibilityAnnouncer in CommonsRegistry, and later calls
                        // in any activity reuse the stored instance.
                        if (AnnouncerHolder.announcer == null) {
                            AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
                        }
                        if (AnnouncerHolder.announcer.isEnabled(context)) {
                            // Focus is moved to the title only when the announcer reports that
                            // accessibility is enabled. The runnable is posted with a 1000 ms
                            // delay on the view's message queue, so it runs after the content view
                            // set above has had a chance to be laid out.
                            titleView.postDelayed(new AccessibilityFocusRunnable(titleView), 1000L);
                        }
                        LayoutBinding descriptionBinding = activity.binding;
                        if (descriptionBinding == null) {
                            int missingCounter = rotorC + 59;
                            rotorD = missingCounter % 128;
                            int missingParity = missingCounter % 2;
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            descriptionBinding = null;
                        }
                        // The description resource is parsed as HTML. FROM_HTML_MODE_COMPACT
                        // separates block-level elements with a single line break instead of blank
                        // lines, and the resulting Spanned keeps the markup's styling in the
                        // TextView.
                        descriptionBinding.description.setText(Html.fromHtml(
                                activity.getString(R.string.biometric_settings_changed_description_detail), Html.FROM_HTML_MODE_COMPACT));
                        LayoutBinding confirmationBinding = activity.binding;
                        if (confirmationBinding == null) {
                            int missingCounter = rotorD + 121;
                            rotorC = missingCounter % 128;
                            if (missingCounter % 2 != 0) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                ((Object) null).hashCode();
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            confirmationBinding = null;
                        }
                        // Both listeners are installed through ViewUtils2.setClickListener, and
                        // each holds a reference to this activity so that the click can act on it.
                        ViewUtils2.setClickListener(confirmationBinding.confirmationButton,
                                new BiometricChangeDismissListener(activity));
                        LayoutBinding settingsBinding = activity.binding;
                        if (settingsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            settingsBinding = null;
                        }
                        ViewUtils2.setClickListener(settingsBinding.launchSettingsButton,
                                new BiometricChangeEnableListener(activity));
                        return null;
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the id, so the message reads like
        // "Missing required view with ID: <package>:id/tvTitle". It throws
        // Resources.NotFoundException if the id is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Writes to out[0] a string of length characters derived from charTable[offset] through
     * charTable[offset + length - 1]. Each character goes through two reflectively resolved static
     * transforms; the second also takes the position, key and xorKey. The low 16 bits of the
     * resulting long become the output char.
     */
    private static void decodeString(int offset, char xorKey, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // holder.index is the loop counter for both passes. The loop body never changes it
            // itself: only the reflective call at the end of each pass, which gets holder twice as
            // its arguments, can move it toward length, so the loops end only if that call
            // advances it.
            IndexHolder2 holder = new IndexHolder2();
            // decoded carries the longs from the transform pass to the char pass. A length of 0
            // skips both loops and yields an empty string, and a negative length throws
            // NegativeArraySizeException here.
            long[] decoded = new long[length];
            holder.index = 0;
            int counter = opCounterA + 65;
            opCounterB = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                if (holder.index < length) {
                    int position = holder.index;
                    char encoded = charTable[offset + position];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflective member is looked up by a fixed numeric id. The arguments
                        // for ReflectionCache.resolve are computed only when get returns null for
                        // that id.
                        Object method = ReflectionCache.get(1977581970);
                        if (method == null) {
                            int cacheOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 144;
                            char cacheKey = (char) (View.combineMeasuredStates(0, 0) + 62140);
                            int cacheLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte first = (byte) 0;
                            byte lengthSeed = (byte) first;
                            method = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, 1728407785, false,
                                    decodeBytes(first, lengthSeed, (byte) (lengthSeed - 1)), new Class[]{int.class});
                        }
                        // The null receiver means a static method is invoked. The result must be a
                        // Long; anything else throws ClassCastException, which the surrounding
                        // catch records as the failure.
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Any failure in a pass ends the outer loop with failure set, and control
                        // skips to the unwrap-and-rethrow steps after the loops.
                        failure = thrown;
                        break;
                    }
                    long index = position;
                    long mask = BiometricSettingsChangeNotificationActivity.key;
                    long value;
                    try {
                        // The array is filled from the last index to the first, but each slot must
                        // match the resolved parameter types long, long, long, int: the expanded
                        // value, the index, key and xorKey.
                        Object[] args = new Object[4];
                        args[3] = (int) xorKey;
                        args[2] = mask;
                        args[1] = index;
                        args[0] = expanded;
                        Object method = ReflectionCache.get(597757986);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int cacheOffset = 174 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char cacheKey = (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                            int cacheLength = TextUtils.indexOf("", '0', 0) + 6;
                            byte first = (byte) (seedA & 0xf);
                            byte lengthSeed = (byte) 0;
                            method = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, 830208345, false,
                                    decodeBytes(first, lengthSeed, (byte) (lengthSeed - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(-1078791203);
                        if (method == null) {
                            int cacheOffset = TextUtils.indexOf("", "", 0, 0) + 149;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char cacheKey = (char) (28325
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int cacheLength = TextUtils.lastIndexOf("", '0') + 6;
                            byte lengthSeed = (byte) 0;
                            method = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1385686362, false,
                                    decodeBytes((byte) 7, lengthSeed, (byte) (lengthSeed - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int loopCounter = opCounterA + 89;
                    opCounterB = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        int unused = 2 / 4;
                    }
                    continue;
                }
                char[] chars = new char[length];
                // The index is reset so that the second pass walks decoded from position 0 with
                // the same reflective advance step.
                holder.index = 0;
                while (true) {
                    if (holder.index >= length) {
                        // out[0] is written only once every position has been converted. After a
                        // failure it keeps whatever the caller put there.
                        out[0] = new String(chars);
                        return;
                    }
                    // The long is narrowed through int to char, keeping only its low 16 bits. For
                    // example, 0x10041 becomes 0x0041.
                    chars[holder.index] = (char) (int) decoded[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(-1078791203);
                        if (method == null) {
                            int cacheOffset = 149 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char cacheKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 28327);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int cacheLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                            byte lengthSeed = (byte) 0;
                            method = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1385686362, false,
                                    decodeBytes((byte) 7, lengthSeed, (byte) (lengthSeed - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap the real exception in InvocationTargetException. When a cause
            // exists it is rethrown in place of the wrapper; otherwise the caught throwable itself
            // is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The throws just above land in this catch too, so every error, checked or not, leaves
            // through rethrow and needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Runtime integrity checks, throttled by stored timestamps.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            int zero = 2 % 2;
            // super runs first so that the base context is attached before any code below reads
            // the application, its resources or its package name.
            super.attachBaseContext(context);
            // This static long field holds the time of the last stage-one rebuild; -1 means no
            // rebuild has been recorded. getLong with a null receiver confirms the field is
            // static.
            Object timestampField = ReflectionCache.get(-1344775643);
            if (timestampField == null) {
                int cacheOffset = 139 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char cacheKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int cacheLength = TextUtils.getTrimmedLength("") + 5;
                byte first = (byte) 0;
                byte lengthSeed = (byte) first;
                Object[] fieldName = new Object[1];
                decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                timestampField = ReflectionCache.resolve(cacheOffset, cacheKey, cacheLength, -1123896482, false,
                        (String) fieldName[0], null);
            }
            long lastCheck = ((Field) timestampField).getLong(null);
            Throwable failure;
            outer: {
                Object[] state;
                firstState: {
                    // Stage one reuses the stored state only when a timestamp exists and lastCheck
                    // + 1964 is at least the current reading of the reflectively named clock.
                    // Otherwise control leaves the firstState block and rebuilds the state.
                    if (lastCheck != -1L) {
                        int counter = rotorD + 9;
                        rotorC = counter % 128;
                        int parity = counter % 2;
                        // The Application comes from ActivityThread.currentApplication through
                        // reflection. substring(0, n).length() equals n whenever the string has at
                        // least n characters, so this term is 13 - 13 = 0; a shorter string throws
                        // StringIndexOutOfBoundsException.
                        int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_image_caption).substring(0, 13).length() - 13;
                        char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.video_cobrowseLine_cobrowseTimeout).substring(0, 27)
                                .codePointAt(1) - 111);
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 13;
                        Object[] className = new Object[1];
                        decodeString(classOffset, classKey, classLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.video_cobrowseInvitation).substring(0, 66).codePointAt(62) - 79;
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_resend_failed_masked_message).substring(0, 63)
                                .length() + 18434);
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 20;
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodKey, methodLength, methodName);
                        // Example: with lastCheck 5000, a clock reading of 6964 keeps the saved
                        // state, while 6965 falls through to the rebuild path.
                        if (lastCheck + 1964L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.get(-1342005080);
                            if (stateField == null) {
                                int fieldOffset = 138 - TextUtils.indexOf("", '0', 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char fieldKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int fieldLength = View.MeasureSpec.getMode(0) + 5;
                                byte first = (byte) (seedC & 5);
                                byte lengthSeed = (byte) (first - 1);
                                Object[] fieldName = new Object[1];
                                decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                                stateField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -1562883629, false,
                                        (String) fieldName[0], null);
                            }
                            // The saved array must hold int[1] boxes at slots 0, 2 and 3 and a
                            // String[] at slot 1. Slots 2 and 3 are copied into fresh boxes, the
                            // name array is shared, and slot 0 is recomputed.
                            Object[] savedState = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            state[0] = new int[1];
                            int[] slot2 = (int[]) (state[2] = new int[1]);
                            int[] slot3 = (int[]) (state[3] = new int[1]);
                            int savedSecond = ((int[]) savedState[2])[0];
                            int savedThird = ((int[]) savedState[3])[0];
                            String[] names = (String[]) savedState[1];
                            ((int[]) slot2)[0] = savedSecond;
                            ((int[]) slot3)[0] = savedThird;
                            state[1] = names;
                            // Slot 0 is seeded from this activity's identity hash code, so each
                            // instance gets its own value even when the saved slots are reused.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int mixed = 31892408 + (~(0xfb7fbe19 | inverted) | ~(0x1489d9fe | identityHashCode)) * -831
                                    + ~(0xfbffff9d | identityHashCode) * -1662 + (~(identityHashCode | 0x48041e6)
                                    | (~(inverted | 0xef762663) | ~(0x1089d99c | identityHashCode))) * 831 + 2108414571;
                            // These three lines are a 32-bit xorshift step (shift left 13,
                            // unsigned right 17, left 5), which turns the mixed seed into the
                            // value stored in slot 0.
                            int shifted = mixed << 13 ^ mixed;
                            int xored = shifted ^ shifted >>> 17;
                            ((int[]) state[0])[0] = xored ^ xored << 5;
                            int exitCounter = rotorD + 43;
                            rotorC = exitCounter % 128;
                            int exitParity = exitCounter % 2;
                            break firstState;
                        }
                    }
                    // This rebuild path is reached when there is no timestamp yet or the 1964
                    // window has passed. It resolves a static method taking an Object, calls it on
                    // this activity and uses the int result as the identity seed.
                    int classOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.video_cobrowseLine_cobrowseCanceled).substring(0, 26).length() + 11;
                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
                    Object[] className = new Object[1];
                    decodeString(classOffset, classKey, classLength, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_voice).substring(0, 5).codePointAt(3) - 46;
                    char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(14) + 58918);
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_sc_link).substring(0, 4).codePointAt(0) - 60;
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodKey, methodLength, methodName);
                    int identity = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The factory receives the identity, 0 and 2108414571; the same constant
                        // appears in the reuse path's slot-0 mix. Its return value must be the
                        // four-slot Object[] layout that the comparison below reads.
                        Object[] args = new Object[3];
                        args[2] = 2108414571;
                        args[1] = 0;
                        args[0] = identity;
                        Object factory = ReflectionCache.get(-1805538578);
                        if (factory == null) {
                            int factoryOffset = 139 - TextUtils.indexOf("", "");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char factoryKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int factoryLength = Color.red(0) + 5;
                            byte first = (byte) (seedC & 5);
                            byte lengthSeed = (byte) (first - 1);
                            Object[] factoryName = new Object[1];
                            decodeLiteral(first, lengthSeed, (byte) lengthSeed, factoryName);
                            factory = ReflectionCache.resolve(factoryOffset, factoryKey, factoryLength, -2034547819, false,
                                    (String) factoryName[0], new Class[]{int.class, int.class, int.class});
                        }
                        // If the factory call throws, control breaks to the outer unwrap, and no
                        // state or timestamp is written.
                        state = (Object[]) ((Method) factory).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break outer;
                    }
                    Object stateField = ReflectionCache.get(-1342005080);
                    if (stateField == null) {
                        int fieldOffset = 139 - (ViewConfiguration.getTouchSlop() >> 8);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char fieldKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        float minVolume = AudioTrack.getMinVolume();
                        int fieldLength = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte first = (byte) (seedC & 5);
                        byte lengthSeed = (byte) (first - 1);
                        Object[] fieldName = new Object[1];
                        decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                        stateField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -1562883629, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long now;
                    try {
                        int clockOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_received).substring(0, 8).codePointAt(1) - 101;
                        char clockKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int clockLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                        Object[] clockClassName = new Object[1];
                        decodeString(clockOffset, clockKey, clockLength, clockClassName);
                        Class<?> clock = Class.forName((String) clockClassName[0]);
                        int nowOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(9) - 92;
                        char nowKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 18462);
                        int nowLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_negative).substring(0, 4)
                                .length() + 11;
                        Object[] nowName = new Object[1];
                        decodeString(nowOffset, nowKey, nowLength, nowName);
                        now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while resolving or calling the clock is replaced by a
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object timeField = ReflectionCache.get(-1344775643);
                    if (timeField == null) {
                        int fieldOffset = 139 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char fieldKey = (char) View.combineMeasuredStates(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int fieldLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte lengthSeed = (byte) first;
                        Object[] fieldName = new Object[1];
                        decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                        timeField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, -1123896482, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) timeField).set(null, boxedNow);
                }
                // Stage one compares slot 3 with slot 2. When they are equal nothing is reported;
                // when they differ the reporting call runs before stage two.
                int third = ((int[]) state[3])[0];
                int second = ((int[]) state[2])[0];
                Throwable reportFailure;
                report: {
                    if (second == third) {
                        Object[] next = new Object[4];
                        next[0] = new int[1];
                        int[] slot2 = (int[]) (next[2] = new int[1]);
                        int[] slot3 = (int[]) (next[3] = new int[1]);
                        int stateFirst = ((int[]) state[0])[0];
                        int stateSecond = ((int[]) state[2])[0];
                        int stateThird = ((int[]) state[3])[0];
                        String[] names = (String[]) state[1];
                        ((int[]) slot2)[0] = stateSecond;
                        ((int[]) slot3)[0] = stateThird;
                        next[1] = names;
                        int screenWidthDp = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().screenWidthDp;
                        int mixed = stateFirst + (1248606882 + (~(0xf7fa1566 | screenWidthDp) | 0xf2fa0506) * -502
                                + ~(~screenWidthDp | 0xfffe35ef) * -502
                                + (~(screenWidthDp | 0xf2fbcf16) | 0xf7fa1566) * 502);
                        int shifted = mixed << 13 ^ mixed;
                        int xored = shifted ^ shifted >>> 17;
                        ((int[]) next[0])[0] = xored ^ xored << 5;
                    } else {
                        List list = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            for (int i = 0; i < names.length; i++) {
                                list.add(names[i]);
                            }
                        }
                        // third ^ second is computed as an int and sign-extended to long before
                        // the mask is applied. For example, 5 and 3 give 6, a low word of 6 under
                        // the mask's high word. A negative xor such as -1 flips the high word to
                        // 0x4135c308. The branch runs only when the slots differ, so the low word
                        // is never zero.
                        long code = third ^ second ^ 0xbeca3cf700000000L;
                        int counter = BiometricSettingsChangeNotificationActivity.rotorC + 113;
                        rotorD = counter % 128;
                        int parity = counter % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -1094042378L;
                            reportArgs[0] = code;
                            // The reporter's class and method names come from decodeNames over
                            // tableB, with 14 as the class's first byte. The method is called
                            // statically with the code and -1094042378L, and any failure goes to
                            // the report unwrap.
                            byte classFirst = (byte) (seedB & 0xf);
                            byte[] table = tableB;
                            byte classLength = (byte) table[14];
                            byte classStart = (byte) table[45];
                            Object[] reporterName = new Object[1];
                            decodeNames(classFirst, classLength, classStart, reporterName);
                            Class<?> reporter = Class.forName((String) reporterName[0]);
                            byte methodFirst = (byte) table[21];
                            byte methodLength = (byte) table[45];
                            byte methodStart = (byte) table[14];
                            Object[] reportMethod = new Object[1];
                            decodeNames(methodFirst, methodLength, methodStart, reportMethod);
                            reporter.getMethod((String) reportMethod[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            reportFailure = thrown;
                            break report;
                        }
                        Object[] next = new Object[4];
                        next[0] = new int[1];
                        int[] slot2 = (int[]) (next[2] = new int[1]);
                        int[] slot3 = (int[]) (next[3] = new int[1]);
                        int stateFirst = ((int[]) state[0])[0];
                        int stateSecond = ((int[]) state[2])[0];
                        int stateThird = ((int[]) state[3])[0];
                        String[] namesCopy = (String[]) state[1];
                        ((int[]) slot2)[0] = stateSecond;
                        ((int[]) slot3)[0] = stateThird;
                        next[1] = namesCopy;
                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                        int mixed = stateFirst + ((~(0xe70cec8b | freeMemory) | 0xe01370) * -283 + 213882962
                                + ~(freeMemory | 0xe7ecfffb) * 283);
                        int shifted = mixed << 13 ^ mixed;
                        int xored = shifted ^ shifted >>> 17;
                        ((int[]) next[0])[0] = xored ^ xored << 5;
                    }
                    // Stage two keeps its own timestamp (id 718104500) and state (id 715333937)
                    // with a 2044 window, and compares slot 3 with slot 0 instead of slot 2.
                    Object secondTimeField = ReflectionCache.get(718104500);
                    if (secondTimeField == null) {
                        int fieldOffset = 194 - Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char fieldKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int fieldLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte first = (byte) (seedC & 5);
                        byte lengthSeed = (byte) (first - 1);
                        Object[] fieldName = new Object[1];
                        decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                        secondTimeField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 941067983, false,
                                (String) fieldName[0], null);
                    }
                    long lastSecondCheck = ((Field) secondTimeField).getLong(null);
                    Object[] secondState;
                    secondCheck: {
                        if (lastSecondCheck != -1L) {
                            int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.cobrowse_COLLABORATION_CALL_INVITED)
                                    .substring(0, 20).codePointAt(9) - 97;
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            int classLength = 22 - TextUtils.getCapsMode("", 0, 0);
                            Object[] className = new Object[1];
                            decodeString(classOffset, classKey, classLength, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodOffset = 22 - (android.os.Process.myPid() >> 22);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char methodKey = (char) (18497 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int methodLength = TextUtils.indexOf("", "") + 15;
                            Object[] methodName = new Object[1];
                            decodeString(methodOffset, methodKey, methodLength, methodName);
                            // Example: with lastSecondCheck 8000, clock readings up to 10044 reuse
                            // the saved state, and 10045 rebuilds it.
                            if (lastSecondCheck + 2044L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                Object secondStateField = ReflectionCache.get(715333937);
                                if (secondStateField == null) {
                                    float complexToFloat1 = TypedValue.complexToFloat(0);
                                    int fieldOffset = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 194;
                                    char fieldKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int fieldLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                    byte first = (byte) 0;
                                    byte lengthSeed = (byte) first;
                                    Object[] fieldName = new Object[1];
                                    decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                                    secondStateField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 947505226,
                                            false, (String) fieldName[0], null);
                                }
                                // In stage two slots 0 and 3 are copied and the name array is
                                // shared, while slot 2 is reseeded from the maximum heap size.
                                // This mirrors stage one, which reseeds slot 0.
                                Object[] savedState = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                int[] slot0 = (int[]) (secondState[0] = new int[1]);
                                secondState[2] = new int[1];
                                int[] slot3 = (int[]) (secondState[3] = new int[1]);
                                int savedThird = ((int[]) savedState[3])[0];
                                int savedFirst = ((int[]) savedState[0])[0];
                                String[] names = (String[]) savedState[1];
                                ((int[]) slot3)[0] = savedThird;
                                ((int[]) slot0)[0] = savedFirst;
                                secondState[1] = names;
                                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                                int mixed = (~(maxMemory | 0x1ecc115c) | 0x2163aa28) * 56 + 841988604
                                        + (~(~maxMemory | 0x2163aa28) | 0x1ecc115c) * 56 + 913562871;
                                int shifted = mixed << 13 ^ mixed;
                                int xored = shifted ^ shifted >>> 17;
                                ((int[]) secondState[2])[0] = xored ^ xored << 5;
                                break secondCheck;
                            }
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classOffset = 38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.lp_accessibility_voice_recording_limit_reached)
                                .substring(0, 55).codePointAt(9) - 32);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 16;
                        Object[] className = new Object[1];
                        decodeString(classOffset, classKey, classLength, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        int methodOffset = 52 - (byte) KeyEvent.getModifierMetaStateMask();
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.cobrowseInvitation).substring(0, 131).length()
                                + 58884);
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources().getString(R.string.lp_end)
                                .substring(0, 3).length() + 13;
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodKey, methodLength, methodName);
                        int identity = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seedObject;
                        try {
                            // The seed object is built with a one-int constructor resolved under
                            // id -544328540, called with -1095593362. resolve is given null as the
                            // name because it is resolving a constructor, not a named method.
                            Object[] ctorArgs = {-1095593362};
                            Object ctor = ReflectionCache.get(-544328540);
                            seedObject = ((Constructor) (ctor == null
                                    ? ReflectionCache.resolve(Color.blue(0) + 189, (char) Color.red(0), 5 - Color.green(0),
                                    -850076193, false, null, new Class[]{int.class}) : ctor)).newInstance(ctorArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        // MapReadyCallback.build turns the identity and seed object into the
                        // stage-two state; 913562871 matches the constant in the reuse path's
                        // slot-2 mix.
                        secondState = MapReadyCallback.build(identity, seedObject, 913562871);
                        Object secondStateField = ReflectionCache.get(715333937);
                        if (secondStateField == null) {
                            int fieldOffset = 193 - MotionEvent.axisFromString("");
                            char fieldKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int fieldLength = 5 - KeyEvent.normalizeMetaState(0);
                            byte first = (byte) 0;
                            byte lengthSeed = (byte) first;
                            Object[] fieldName = new Object[1];
                            decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                            secondStateField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 947505226, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) secondStateField).set(null, secondState);
                        long now;
                        try {
                            int clockOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(3) - 46;
                            char clockKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 17);
                            int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_feedback_submit).substring(0, 6).length() + 16;
                            Object[] clockClassName = new Object[1];
                            decodeString(clockOffset, clockKey, clockLength, clockClassName);
                            Class<?> clock = Class.forName((String) clockClassName[0]);
                            int nowOffset = Gravity.getAbsoluteGravity(0, 0) + 22;
                            float minVolume = AudioTrack.getMinVolume();
                            char nowKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18497);
                            int nowLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(11) - 86;
                            Object[] nowName = new Object[1];
                            decodeString(nowOffset, nowKey, nowLength, nowName);
                            now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Object checkTimeField = ReflectionCache.get(718104500);
                        if (checkTimeField == null) {
                            int fieldOffset = (ViewConfiguration.getTouchSlop() >> 8) + 194;
                            char fieldKey = (char) Color.red(0);
                            int fieldLength = (android.os.Process.myPid() >> 22) + 5;
                            byte first = (byte) (seedC & 5);
                            byte lengthSeed = (byte) (first - 1);
                            Object[] fieldName = new Object[1];
                            decodeLiteral(first, lengthSeed, (byte) lengthSeed, fieldName);
                            checkTimeField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 941067983, false,
                                    (String) fieldName[0], null);
                        }
                        ((Field) checkTimeField).set(null, boxedNow);
                        int counter = rotorD + 69;
                        rotorC = counter % 128;
                        int parity = counter % 2;
                    }
                    int secondFirst = ((int[]) secondState[0])[0];
                    int secondThird = ((int[]) secondState[3])[0];
                    // Matching slots end attachBaseContext normally without any report.
                    if (secondThird == secondFirst) {
                        Object[] next = new Object[4];
                        int[] slot0 = (int[]) (next[0] = new int[1]);
                        next[2] = new int[1];
                        int[] slot3 = (int[]) (next[3] = new int[1]);
                        int stateSecond = ((int[]) secondState[2])[0];
                        int stateThird = ((int[]) secondState[3])[0];
                        int stateFirst = ((int[]) secondState[0])[0];
                        String[] names = (String[]) secondState[1];
                        ((int[]) slot3)[0] = stateThird;
                        ((int[]) slot0)[0] = stateFirst;
                        next[1] = names;
                        int identityHashCode = System.identityHashCode(this);
                        int mixed = stateSecond + (-251851706 + (~(0xffcfb3ee | ~identityHashCode) | 0xc000908c) * -591
                                + (identityHashCode | 0xffcfb3ee) * 591);
                        int shifted = mixed << 13 ^ mixed;
                        int xored = shifted ^ shifted >>> 17;
                        ((int[]) next[2])[0] = xored ^ xored << 5;
                        return;
                    }
                    List list = new ArrayList<>();
                    String[] names = (String[]) secondState[1];
                    if (names != null) {
                        int counter = BiometricSettingsChangeNotificationActivity.rotorC + 83;
                        rotorD = counter % 128;
                        int parity = counter % 2;
                        for (int i = 0; i < names.length; i++) {
                            list.add(names[i]);
                        }
                    }
                    // The mask differs from stage one's, so the two stages produce distinct codes.
                    // Example: slot values 9 and 1 give a low word of 8 under 0xfa94fd5e.
                    long code = secondFirst ^ secondThird ^ 0xfa94fd5e00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -90899108L;
                        reportArgs[0] = code;
                        byte classFirst = (byte) (seedB & 0xf);
                        byte[] table = tableB;
                        byte classStart = (byte) table[14];
                        Object[] reporterName = new Object[1];
                        // The fixed 43 is the last index, so the reporter class name is 44 bytes
                        // long. The method name starts at tableB[45] | 0x2f.
                        decodeNames(classFirst, (byte) 43, classStart, reporterName);
                        Class<?> reporter = Class.forName((String) reporterName[0]);
                        byte methodFirst = (byte) table[45];
                        byte methodLength = (byte) methodFirst;
                        Object[] reportMethod = new Object[1];
                        decodeNames(methodFirst, methodLength, (byte) (methodLength | 0x2f), reportMethod);
                        reporter.getMethod((String) reportMethod[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        reportFailure = thrown;
                        break report;
                    }
                    Object[] next = new Object[4];
                    int[] slot0 = (int[]) (next[0] = new int[1]);
                    next[2] = new int[1];
                    int[] slot3 = (int[]) (next[3] = new int[1]);
                    int stateSecond = ((int[]) secondState[2])[0];
                    int stateThird = ((int[]) secondState[3])[0];
                    int stateFirst = ((int[]) secondState[0])[0];
                    String[] namesCopy = (String[]) secondState[1];
                    ((int[]) slot3)[0] = stateThird;
                    ((int[]) slot0)[0] = stateFirst;
                    next[1] = namesCopy;
                    int inverted = ~(System.identityHashCode(this) | 0x83a76e1);
                    int mixed = stateSecond + ((0x80a3240 | inverted) * -196 + 1124706624 + (inverted | 0x3044a1) * 196);
                    int shifted = mixed << 13 ^ mixed;
                    int xored = shifted ^ shifted >>> 17;
                    ((int[]) next[2])[0] = xored ^ xored << 5;
                    // After a successful stage-two report the method returns. Reporting does not
                    // stop the activity from attaching.
                    return;
                }
                // A failure in either reporting call is unwrapped here the same way as in
                // decodeString: the cause is rethrown when present, otherwise the throwable
                // itself.
                Throwable cause = reportFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportFailure;
            }
            // This is reached only through the factory or constructor failures that break to the
            // outer label.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * After Kotlin's null check on the activity, sets result 120 and finishes, so a caller started
     * for a result receives 120 in onActivityResult.
     */
    public static void finishWithResult(BiometricSettingsChangeNotificationActivity activity) {
        int zero = 2 % 2;
        int counter = rotorC + 119;
        rotorD = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNullParameter(activity, "");
        activity.setResult(resultCode);
        activity.finish();
        int exitCounter = rotorC + 41;
        rotorD = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    /**
     * Opens the system security settings screen (Settings.ACTION_SECURITY_SETTINGS) with the
     * DEFAULT category and FLAG_ACTIVITY_NEW_TASK, so it runs in its own task. This activity is
     * not finished and is still there when the user comes back. startActivity throws
     * ActivityNotFoundException if nothing handles the action.
     */
    public static void openSecuritySettings(BiometricSettingsChangeNotificationActivity activity) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(activity, "");
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        int counter = rotorC + 47;
        rotorD = counter % 128;
        if (counter % 2 == 0) {
            int crash = 51 / 0;
        }
    }

    /**
     * A static method cannot call super.onResume, so this goes through the private
     * callSuperOnResume on the instance found at args[0], which must be this activity as onResume
     * packs it.
     */
    private static Object resumeInternal(Object[] args) {
        BaseActivity base = (BiometricSettingsChangeNotificationActivity) args[0];
        int zero = 2 % 2;
        int counter = rotorD + 105;
        rotorC = counter % 128;
        int parity = counter % 2;
        ((BiometricSettingsChangeNotificationActivity) base).callSuperOnResume();
        if (parity != 0) {
            throw null;
        }
        int exitCounter = rotorD + 27;
        rotorC = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Called only from the static initializer. It supplies decodeString's character table and the
     * key shared by every decoded string.
     */
    static void initTables() {
        charTable = new char[]{};
        key = 2566805272833525678L;
    }

    /**
     * Forwards to BaseActivity.onPause after stepping rotorD from rotorC.
     */
    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int counter = rotorC + 23;
        rotorD = counter % 128;
        int parity = counter % 2;
        super.onPause();
        if (parity == 0) {
            int crash = 33 / 0;
        }
    }

    /**
     * BaseActivity's onResume runs only through dispatch reaching resumeInternal. Android throws
     * SuperNotCalledException if an activity's onResume never reaches the framework
     * implementation. Reflection exceptions are not declared by this signature, so they leave
     * through rethrow.
     */
    @Override
    public final void onResume() {
        try {
            Object[] args = {this};
            int third = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(1) - 691813428;
            int fourth = AccessibilityFocusRunnable.nextRandom();
            int second = AccessibilityFocusRunnable.nextRandom();
            dispatch(AccessibilityFocusRunnable.nextRandom(), second, third, fourth, -411468566, 411468567, args);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards to BaseActivity.onStart, stepping the rotor counters before and after.
     */
    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int counter = rotorC + 57;
        rotorD = counter % 128;
        int parity = counter % 2;
        super.onStart();
        int exitCounter = rotorD + 61;
        rotorC = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int crash = 2 / 0;
        }
    }

    /**
     * Forwards to BaseActivity.onCreate. The content is not built here but in onCreateContent,
     * which in turn calls dispatch.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int zero = 2 % 2;
        int counter = rotorD + 55;
        rotorC = counter % 128;
        int parity = counter % 2;
        super.onCreate(savedInstanceState);
        int exitCounter = rotorD + 115;
        rotorC = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    /**
     * Unlike onResume, this override declares the checked exceptions that the ActivityThread
     * reflection can throw instead of routing them through rethrow. The fifth and sixth values,
     * which sum to 0, are what steer dispatch to createContent.
     */
    @Override
    public final void onCreateContent(Bundle bundle) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, bundle};
        int third = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getPackageName().length() - 1843166985;
        int fourth = AccessibilityFocusRunnable.nextRandom();
        int second = AccessibilityFocusRunnable.nextRandom();
        dispatch(AccessibilityFocusRunnable.nextRandom(), second, third, fourth, 170867689, -170867689, args);
    }

    /**
     * The answer depends on the parity of rotorC + 59. Example: rotorC 0 gives 59, which is odd,
     * so it returns true; rotorC 1 gives 60, so it returns false. rotorD is updated as a side
     * effect.
     */
    @Override
    public final boolean isSecureFlagSet() {
        int zero = 2 % 2;
        int counter = rotorC + 59;
        rotorD = counter % 128;
        return counter % 2 != 0;
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes. It starts at first + 99 and adds
     * stringTable[start + 5], stringTable[start + 6] and so on for each further byte. With
     * lengthSeed 0, as every caller passes, the single byte is written and returned before the
     * table is read.
     */
    private static String decodeBytes(byte first, byte lengthSeed, int start) {
        int index = start + 4;
        int doubled = lengthSeed * 2;
        byte[] table = stringTable;
        int value = first + 99;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            value = last + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The two-argument byte constructor sets each char's high byte to 0, so each char
                // is its byte masked with 0xff.
                return new String(bytes, 0);
            }
            index++;
            value += table[index];
            pos = nextPos;
        }
    }

    /**
     * Builds last + 1 bytes starting from first + 97. Each next byte is the previous one minus
     * tableB[index] plus 2, beginning at index start + 4. With last 0 only the first byte is
     * written, and a negative last throws NegativeArraySizeException.
     */
    private static void decodeNames(short first, int last, short start, Object[] out) {
        int value = first + 97;
        int index = start + 4;
        byte[] table = tableB;
        byte[] bytes = new byte[last + 1];
        decode: {
            int delta;
            int pos;
            if (table == null) {
                delta = last;
                value = index;
                pos = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + -delta + 2;
                int current = pos;
                bytes[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Builds 1 - 2 * lengthSeed bytes starting from 3 * first + 98. Each further byte adds tableC
     * at 3 * start + 4 onward. The attachBaseContext callers pass lengthSeed 0, directly or as
     * (seedC & 5) - 1, so they get one byte and the table is never read.
     */
    private static void decodeLiteral(byte first, int lengthSeed, byte start, Object[] out) {
        int value = first * 3 + 98;
        int length = 1 - lengthSeed * 2;
        int index = start * 3 + 4;
        byte[] table = tableC;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[index] + value;
            index++;
            pos = nextPos;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A holder type whose only instance is the static sentinel. The byte constructor exists just
     * to delegate to the private one.
     */
    public static final class Marker {
        private Marker() {}

        public Marker(byte b) {
            this();
        }
    }

    /**
     * Bridges the static resumeInternal to BaseActivity.onResume, which can be reached only
     * through super from an instance method.
     */
    private void callSuperOnResume() {
        super.onResume();
    }
}
