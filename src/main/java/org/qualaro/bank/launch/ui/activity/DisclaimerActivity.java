/*
 * Shows a consent screen, stores the user's agreement and then starts the next screen. initLayout
 * inflates the layout, stops with an exception if any of its twelve views is missing, and routes
 * the privacy link and both buttons to onClick. onClick branches on view id: the link opens a web
 * page, agreeing saves a flag and starts either the class named by the incoming "targetClass"
 * extra or a screen chosen from stored preferences, and declining closes the task.
 * attachBaseContext runs two reflective phases, each reusing or rebuilding a shared static state
 * array based on a stored timestamp, comparing an expected slot with an actual slot and calling a
 * reflectively resolved reporting method when they differ. The decode helpers build the class,
 * method and field names those reflective calls need, and xorSeed must be set by the static
 * initializer before any decode runs.
 */
package org.qualaro.bank.launch.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import kotlin.Unit;
import app.reflect.DecodeState;
import app.reflect.ReflectionCache;
import app.reflect.StateFactory;
import app.reflect.ActivityDisclaimerBinding;
import app.reflect.BaseActivity;
import app.reflect.IntentForwarder;
import app.reflect.QuickBalancePolicy;
import app.reflect.ActivityUtils;
import androidx.core.view.WindowCompat;
import app.reflect.ViewFinder;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.rsa.activity.RSASecurityPrimerActivity;
import org.qualaro.bank.welcome.WelcomeActivity;

/**
 * Serves as its own View.OnClickListener, so one onClick handles all three clickable views and
 * tells them apart only by view id.
 */
public final class DisclaimerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Seed for decodeChars. It is XORed with a fixed constant for the initial transform and passed
     * unchanged as the third argument of each per-character reflective call. It stays zero until
     * initXorKey runs in the static initializer.
     */
    private static long xorSeed;
    /**
     * Delta table read by decodeFromTableC when it builds each output byte after the first.
     */
    private static final byte[] stringTableC = {};
    private static final int stringSeedF;
    /**
     * decodeCounter and decodeIndex are stepped inside decodeChars. Each update writes one as the
     * other plus a constant, reduced modulo 128, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    /**
     * Delta table for decodeFromTableD. attachBaseContext also negates selected entries of it to
     * form the leading arguments of those decode calls.
     */
    private static final byte[] stringTableD;
    private static final int stringSeedE;
    /**
     * Delta table for decodeFromTableA, which produces the names passed to
     * ReflectionCache.resolve.
     */
    private static final byte[] stringTableA;
    /**
     * Masked with 5 to form the first argument of several decodeFromTableA calls. 203 & 5 is 1
     * (binary 11001011 & 101 = 001), and the second argument is that value minus one, which is 0.
     */
    private static final int stringSeedB;
    // Counters driving the opaque branch checks
    private static int flowCounter;
    /**
     * Partner of flowCounter. Each update writes one of the pair as the other plus a constant,
     * reduced modulo 128.
     */
    private static int flowIndex;
    /**
     * initCounter and initIndex are stepped only by the static initializer, after TAG is assigned.
     */
    private static int initCounter;
    private static int initIndex;
    /**
     * Log tag for the "Launch ... from ..." debug messages written by onClick.
     */
    private static final String TAG;
    /**
     * View binding for the inflated layout. initLayout assigns it after every required child is
     * found and then reads it to reach the three clickable views. Until then it is null, and the
     * guards in initLayout turn that into UninitializedPropertyAccessException.
     */
    private ActivityDisclaimerBinding binding;

    /**
     * Builds the content view by hand. Each required child is looked up in the inflated tree in
     * turn, and the first one not found aborts with an exception naming its resource. The binding
     * is created, installed and wired to onClick only when all twelve exist.
     */
    @Override
    public final void initLayout(Bundle savedInstanceState) {
        int zero = 2 % 2;
        // Inflated detached (null parent, attachToRoot false). The root is later cast to
        // ConstraintLayout when the binding is built, so the layout's root element must be of that
        // type.
        View tmp_v = getLayoutInflater().inflate(R.layout.activity_disclaimer, null, false);
        // i_id is updated just before every lookup. When a lookup returns null, it therefore holds
        // the id of the missing view for the exception message after the block.
        int i_id = R.id.agreeAndContinueButton;
        // Any missing view leaves this labeled block with break and falls through to the throw
        // after it. The complete path ends with return inside the block, so the throw is reached
        // only when a view is absent.
        missingView: {
            Button tmp_id = (Button) ViewFinder.findChildViewById(tmp_v, R.id.agreeAndContinueButton);
            if (tmp_id == null) {
                break missingView;
            }
            i_id = R.id.agreeAndContinueStatementTextview;
            TextView tmp_id2 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.agreeAndContinueStatementTextview);
            if (tmp_id2 == null) {
                break missingView;
            }
            // Sets flowCounter to (flowIndex + 29) mod 128 and uses its parity to pick one of the
            // two lookup branches below. For example, flowIndex 1 gives 30, parity 0, and the else
            // branch runs.
            int counter = flowIndex + 29;
            flowCounter = counter % 128;
            int parity = counter % 2;
            i_id = R.id.declineAndCloseAppButton;
            Button tmp_id3;
            if (parity != 0) {
                tmp_id3 = (Button) ViewFinder.findChildViewById(tmp_v, R.id.declineAndCloseAppButton);
                int crash = 56 / 0;
                if (tmp_id3 == null) {
                    break missingView;
                }
            } else {
                // Same lookup as in the other branch; both leave the block when the decline button
                // is absent.
                tmp_id3 = (Button) ViewFinder.findChildViewById(tmp_v, R.id.declineAndCloseAppButton);
                if (tmp_id3 == null) {
                    break missingView;
                }
            }
            i_id = R.id.idCardImageview;
            AppCompatImageView tmp_id4 = (AppCompatImageView) ViewFinder.findChildViewById(tmp_v, R.id.idCardImageview);
            if (tmp_id4 == null) {
                break missingView;
            }
            // Same stepping with +121. For example, flowIndex 1 gives 122, which is even, so the
            // branch below is skipped and the ordinary lookup follows.
            int counter2 = flowIndex + 121;
            flowCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            i_id = R.id.readPrivacyStatementTextview;
            if (parity2 != 0) {
                TextView readPrivacyView = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.readPrivacyStatementTextview);
                ((Object) null).hashCode();
                throw null;
            }
            // The read-privacy link; onClick opens the web page when it is tapped.
            TextView tmp_id5 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.readPrivacyStatementTextview);
            if (tmp_id5 == null) {
                break missingView;
            }
            i_id = R.id.rsaHeadingTextview;
            TextView tmp_id6 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.rsaHeadingTextview);
            if (tmp_id6 == null) {
                break missingView;
            }
            // Another counter step, with +3, before the security image lookup; it picks no branch.
            int counter3 = flowIndex + 3;
            flowCounter = counter3 % 128;
            int parity3 = counter3 % 2;
            i_id = R.id.securityImageview;
            AppCompatImageView tmp_id7 = (AppCompatImageView) ViewFinder.findChildViewById(tmp_v, R.id.securityImageview);
            if (tmp_id7 == null) {
                break missingView;
            }
            i_id = R.id.yourInformationDescriptionTextview;
            TextView tmp_id8 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.yourInformationDescriptionTextview);
            if (tmp_id8 == null) {
                break missingView;
            }
            i_id = R.id.yourInformationTextview;
            TextView tmp_id9 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.yourInformationTextview);
            if (tmp_id9 == null) {
                break missingView;
            }
            i_id = R.id.yourPrivacyDescriptionTextview;
            TextView tmp_id10 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.yourPrivacyDescriptionTextview);
            if (tmp_id10 == null) {
                break missingView;
            }
            i_id = R.id.yourPrivacyImageview;
            AppCompatImageView tmp_id11 = (AppCompatImageView) ViewFinder.findChildViewById(tmp_v, R.id.yourPrivacyImageview);
            if (tmp_id11 == null) {
                break missingView;
            }
            i_id = R.id.yourPrivacyTextview;
            TextView tmp_id12 = (TextView) ViewFinder.findChildViewById(tmp_v, R.id.yourPrivacyTextview);
            if (tmp_id12 == null) {
                break missingView;
            }
            // Constructor arguments are the root first, then the twelve views in the order their
            // ids were checked above.
            ActivityDisclaimerBinding tmp_binding = new ActivityDisclaimerBinding((ConstraintLayout) tmp_v, tmp_id, tmp_id2, tmp_id3, tmp_id4, tmp_id5, tmp_id6, tmp_id7, tmp_id8, tmp_id9, tmp_id10, tmp_id11, tmp_id12);
            int counter4 = flowCounter + 63;
            flowIndex = counter4 % 128;
            int parity4 = counter4 % 2;
            // checkNotNullExpressionValue throws NullPointerException when its argument is null; a
            // freshly constructed object is never null, so this check passes.
            Intrinsics.checkNotNullExpressionValue(tmp_binding, "");
            this.binding = tmp_binding;
            ConstraintLayout constraintLayout = tmp_binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "");
            // The binding root becomes the content view. The click wiring below reads the views
            // through this.binding, which is why the field is assigned first.
            setContentView(constraintLayout);
            // Turns off fitting to system windows, so content is laid out edge to edge under the
            // status and navigation bars, and the layout must handle insets itself.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ActivityDisclaimerBinding viewBinding = this.binding;
            // Lateinit-style guard: throwUninitializedPropertyAccessException throws, so the null
            // assignment after it is never reached.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewBinding = null;
            }
            final TextView textView = viewBinding.readPrivacyStatementTextview;
            // Routes clicks on the privacy link to onClick; the agree and decline buttons below
            // are registered the same way.
            ViewUtils2.setClickListener(textView, this);
            ActivityDisclaimerBinding viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                // Runs only when the binding is null. It steps the counters and then throws
                // UninitializedPropertyAccessException on either parity.
                int counter5 = flowCounter + 37;
                flowIndex = counter5 % 128;
                if (counter5 % 2 == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewBinding2 = null;
            }
            final Button button = viewBinding2.agreeAndContinueButton;
            ViewUtils2.setClickListener(button, this);
            ActivityDisclaimerBinding viewBinding3 = this.binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewBinding3 = null;
            }
            final Button button2 = viewBinding3.declineAndCloseAppButton;
            ViewUtils2.setClickListener(button2, this);
            // Final counter step before returning with the content view installed and all three
            // listeners set.
            int counter6 = flowCounter + 1;
            flowIndex = counter6 % 128;
            int parity6 = counter6 % 2;
            return;
        }
        // Reached only through a break above. For example, if the decline button is absent, i_id
        // is R.id.declineAndCloseAppButton and the message ends with that id's full resource name,
        // in the form package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(tmp_v.getResources().getResourceName(i_id)));
    }

    /**
     * Handles the three registered views by id. Everything runs inside one try so that checked
     * exceptions, such as ClassNotFoundException from Class.forName, leave through sneakyThrow
     * without being declared.
     */
    @Override
    public final void onClick(View view) {
        try {
            int zero = 2 % 2;
            // Stays null unless the targetClass route starts an activity. A null value then
            // selects the preference-driven route below.
            Unit result = null;
            // A null view gives a null id, which matches none of the branches, so the click is
            // ignored.
            Number id = view != null ? Integer.valueOf(view.getId()) : null;
            if (id != null && id.intValue() == R.id.readPrivacyStatementTextview) {
                // Opens the address held in the gdpr_learn_more_link string resource; this screen
                // stays open.
                ActivityUtils.openUrl((Context) this, getString(R.string.gdpr_learn_more_link));
                int counter = flowIndex + 109;
                flowCounter = counter % 128;
                int parity = counter % 2;
                return;
            }
            if (id != null && id.intValue() == R.id.agreeAndContinueButton) {
                int counter = flowCounter + 77;
                flowIndex = counter % 128;
                int parity = counter % 2;
                // The disclaimer flag is written before any navigation, so it stays saved even if
                // starting the next activity fails.
                Key key = DefaultSharedPrefConstants.KEY_IS_DISCLAIMER_SHOWN;
                // The shared PreferenceStore is looked up in CommonsRegistry on first use and kept
                // in the static PreferenceHolder.store. The same null check is repeated before
                // each later access.
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putBoolean(key, true);
                // Optional extra from the intent that opened this screen; when present, it names
                // the activity class to start next.
                String stringExtra = getIntent().getStringExtra("targetClass");
                if (stringExtra != null) {
                    // An unknown class name makes Class.forName throw ClassNotFoundException,
                    // which sneakyThrow rethrows. In that case finish is never reached, but the
                    // disclaimer flag is already stored.
                    Class<?> targetClass = Class.forName(stringExtra);
                    Intent nextIntent = new Intent((Context) this, targetClass);
                    // Only when the target is the RSA primer or LaunchActivity is the incoming
                    // intent passed to IntentForwarder.forwardIntent together with the new one.
                    // Any other target gets an intent that names just its class.
                    if (Intrinsics.areEqual((Object) stringExtra, (Object) RSASecurityPrimerActivity.class.getName()) || Intrinsics.areEqual((Object) stringExtra, (Object) LaunchActivity.class.getName())) {
                        IntentForwarder forwarder = IntentForwarder.instance;
                        Activity activity = (Activity) this;
                        Intent currentIntent = getIntent();
                        Intrinsics.checkNotNullExpressionValue(currentIntent, "");
                        IntentForwarder.forwardIntent(activity, currentIntent, nextIntent);
                    }
                    String tag = TAG;
                    String message = "Launch " + stringExtra + " from " + tag;
                    // The logger is resolved lazily from CommonsRegistry and cached in
                    // LoggerHolder, like the preference store.
                    if (LoggerHolder.logger == null) {
                        int logCounter = flowCounter + 121;
                        flowIndex = logCounter % 128;
                        int logParity = logCounter % 2;
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(tag, message);
                    startActivity(nextIntent);
                    // Records that an activity was started, so the fallback below is skipped.
                    result = Unit.INSTANCE;
                }
                // Fallback when no targetClass extra was given: one of three screens is chosen
                // from stored preference values.
                if (result == null) {
                    int fallbackCounter = flowCounter + 95;
                    flowIndex = fallbackCounter % 128;
                    int fallbackParity = fallbackCounter % 2;
                    RSASecurityPrimerActivity.Companion companion = RSASecurityPrimerActivity.Companion;
                    Key key2 = DefaultSharedPrefConstants.KEY_IS_RSA_PRIMER_SHOWN;
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    Intent activity2;
                    intentChosen: {
                        // The RSA primer is chosen only when both the primer-shown flag and the
                        // background-location-rationale flag are false; both read as false when
                        // absent. If either is true, control moves on to the welcome check below.
                        if (!PreferenceHolder.store.getBoolean(key2, false)) {
                            RSASecurityPrimerActivity.Companion companion2 = RSASecurityPrimerActivity.Companion;
                            Key key3 = DefaultSharedPrefConstants.KEY_IS_BG_LOC_RATIONALE_SHOWN;
                            if (PreferenceHolder.store == null) {
                                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                                int lookupCounter = flowCounter + 67;
                                flowIndex = lookupCounter % 128;
                                int lookupParity = lookupCounter % 2;
                            }
                            if (!PreferenceHolder.store.getBoolean(key3, false)) {
                                activity2 = new Intent((Context) this, RSASecurityPrimerActivity.class);
                                break intentChosen;
                            }
                        }
                        WelcomeActivity.Companion marker = WelcomeActivity.Companion;
                        Key key4 = SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        // The welcome screen is chosen only when no simplified-logon option string
                        // is stored and QuickBalancePolicy.isRegistered() returns false; otherwise
                        // LaunchActivity is used. For example, any stored option string leads
                        // straight to LaunchActivity.
                        if (PreferenceHolder.store.getString(key4) == null) {
                            int welcomeCounter = flowIndex + 35;
                            flowCounter = welcomeCounter % 128;
                            int welcomeParity = welcomeCounter % 2;
                            if (!QuickBalancePolicy.isRegistered()) {
                                Context context = (Context) this;
                                activity2 = new Intent(context, WelcomeActivity.class);
                                break intentChosen;
                            }
                        }
                        // Reached when neither earlier screen was chosen. As on the targetClass
                        // route, the incoming intent is handed to IntentForwarder alongside the
                        // new one.
                        activity2 = new Intent((Context) this, LaunchActivity.class);
                        IntentForwarder forwarder2 = IntentForwarder.instance;
                        Activity activity3 = (Activity) this;
                        Intent currentIntent2 = getIntent();
                        Intrinsics.checkNotNullExpressionValue(currentIntent2, "");
                        IntentForwarder.forwardIntent(activity3, currentIntent2, activity2);
                    }
                    String tag22 = TAG;
                    // Unlike the targetClass route, this message embeds the chosen Intent's
                    // toString() rather than a class name.
                    String message2 = "Launch " + activity2 + " from " + tag22;
                    if (LoggerHolder.logger == null) {
                        int logCounter2 = flowCounter + 55;
                        flowIndex = logCounter2 % 128;
                        int logParity2 = logCounter2 % 2;
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(tag22, message2);
                    startActivity(activity2);
                }
                // Both routes finish this activity after starting the next one, so pressing back
                // from the next screen does not return here.
                finish();
                return;
            }
            // For the decline button, finishAndRemoveTask finishes the activity and removes its
            // task from the recent-tasks list. Any other id returns without action.
            if (id != null) {
                // Steps the counters with +41; the parity selects between two identical id
                // comparisons.
                int counter = flowIndex + 41;
                flowCounter = counter % 128;
                int parity = counter % 2;
                int i = id.intValue();
                if (parity != 0) {
                    int crash = 62 / 0;
                    if (i != R.id.declineAndCloseAppButton) {
                        return;
                    }
                } else if (i != R.id.declineAndCloseAppButton) {
                    return;
                }
                finishAndRemoveTask();
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself, unchanged and unwrapped; the throw
            // keyword here only ends the method's flow.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Sets the seeds and the counter start values (counters 0, indexes 1) before initXorKey
        // runs and before TAG is assigned.
        stringSeedF = 116;
        decodeCounter = 0;
        decodeIndex = 1;
        stringTableD = new byte[]{};
        stringSeedE = 124;
        stringTableA = new byte[]{};
        stringSeedB = 203;
        flowCounter = 0;
        flowIndex = 1;
        initCounter = 0;
        initIndex = 1;
        // Must run before any decodeChars call, because decodeChars mixes xorSeed into every
        // character it produces.
        initXorKey();
        // Creates a ConstructorMarker through its byte constructor and does not keep it.
        new DisclaimerActivity.ConstructorMarker((byte) 0);
        TAG = "DisclaimerActivity";
        // One step of the init counters: 0 + 77 is 77, which is odd, so the branch below is not
        // taken on the first run.
        int counter = initCounter + 77;
        initIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Holds no state; the public byte-argument constructor only delegates to the private
     * no-argument one.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    // Refreshes the reflection-held check state and verifies it once the base context is attached.
    @Override
    public final void attachBaseContext(Context context) {
        // The whole body sits in one try so that reflection's checked exceptions leave through
        // sneakyThrow. Failures collected in the labeled blocks are unwrapped to their cause at
        // the end.
        try {
            int zero = 2 % 2;
            // The context is attached first. The reflective lookups below reach the application
            // through ActivityThread.currentApplication rather than through the context argument.
            super.attachBaseContext(context);
            // Field handle for the first phase's timestamp, fetched from ReflectionCache by
            // numeric key. If that returns null, it is obtained from ReflectionCache.resolve using
            // an index, char and length computed from platform calls and a name from
            // decodeFromTableA.
            Object timestampField = ReflectionCache.get(718104500);
            if (timestampField == null) {
                int lookupIndex = (KeyEvent.getMaxKeyCode() >> 16) + 194;
                char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                int lookupLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte first = (byte) (stringSeedB & 5);
                byte second = (byte) (first - 1);
                Object[] nameOut = new Object[1];
                decodeFromTableA(first, second, (byte) second, nameOut);
                timestampField = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, 941067983, false, (String) nameOut[0], null);
            }
            // Reads a static long field (the null receiver means static). The value -1 forces the
            // state to be rebuilt.
            long lastCheck = ((Field) timestampField).getLong(null);
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    // The stored state is reused only if the timestamp is not -1 and, further
                    // below, the timestamp plus a fixed window is still at least the reflected
                    // clock's current value. Otherwise control falls through to the rebuild after
                    // this block.
                    if (lastCheck != -1L) {
                        int classLength = Color.argb(0, 0, 0, 0) + 1;
                        char[] classChars = {};
                        Object[] classOut = new Object[1];
                        // Decodes the clock class name, which Class.forName then loads.
                        decodeChars(classLength, classChars, classOut);
                        Class<?> clockClass = Class.forName((String) classOut[0]);
                        // The decode length is the app's targetSdkVersion minus 34, read through
                        // ActivityThread.currentApplication().
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                        char[] methodChars = {};
                        Object[] methodOut = new Object[1];
                        decodeChars(methodLength, methodChars, methodOut);
                        // Compares the stored time plus the window with the Long returned by the
                        // reflected no-argument static clock method.
                        if (lastCheck + 4611686018427387776L
                                >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                            // Field handle for the shared state array, obtained the same way as
                            // the timestamp handle.
                            Object stateField = ReflectionCache.get(715333937);
                            if (stateField == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int lookupIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 193;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char lookupChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int lookupLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeFromTableA(first, second, (byte) second, nameOut);
                                stateField = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, 947505226, false, (String) nameOut[0], null);
                            }
                            // Reuse path: the cached array is copied rather than used directly. A
                            // fresh four-slot array takes slot 0 (expected), slot 1 (names) and
                            // slot 3 (actual), and slot 2 is recomputed.
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[4];
                            int[] expectedSlot = (int[]) (state[0] = new int[1]);
                            state[2] = new int[1];
                            int[] actualSlot = (int[]) (state[3] = new int[1]);
                            int cachedActual = ((int[]) cached[3])[0];
                            int cachedExpected = ((int[]) cached[0])[0];
                            String[] cachedNames = (String[]) cached[1];
                            actualSlot[0] = cachedActual;
                            expectedSlot[0] = cachedExpected;
                            state[1] = cachedNames;
                            // Slot 2 is derived from the screen density. The bit expression below
                            // collapses to one int, which the xorshift steps then scramble.
                            int densityDpi = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getResources()
                                    .getConfiguration().densityDpi;
                            // By De Morgan's law, ~(~densityDpi | c) equals densityDpi & ~c,
                            // keeping only the density bits that are clear in the constant.
                            int masked = ~(~densityDpi | 0x3fffb77f);
                            int hash = -1739121486 + (~(0xfdc74bd2 | densityDpi) | 0x300405 | masked) * -470
                                    + (~(densityDpi | 0xfdf74fd7) | masked) * 470 + 462095228;
                            // Three xorshift steps: left 13, unsigned right 17, left 5. For
                            // example, hash 1 becomes 8193, stays 8193 after the right shift, then
                            // becomes 8193 ^ 262176 = 270369.
                            int shifted = hash << 13 ^ hash;
                            int mixed = shifted ^ shifted >>> 17;
                            ((int[]) state[2])[0] = mixed ^ mixed << 5;
                            break stateReady;
                        }
                    }
                    // Rebuild path, taken when the timestamp is -1 or the window has passed. A
                    // reflected helper class is loaded and yields an int for this activity.
                    int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
                    char[] classChars = {};
                    Object[] classOut = new Object[1];
                    decodeChars(classLength, classChars, classOut);
                    Class<?> helperClass = Class.forName((String) classOut[0]);
                    // Decode length taken from a string resource: the code point at index 24 of
                    // its first 32 characters, minus 115. substring throws if the resource text is
                    // shorter than 32 characters.
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_accessibility_connection_status_trying_to_connect).substring(0, 32)
                            .codePointAt(24) - 115;
                    char[] methodChars = {};
                    Object[] methodOut = new Object[1];
                    decodeChars(methodLength, methodChars, methodOut);
                    // The helper method is called statically with this activity as its only Object
                    // argument, and its result must be an Integer.
                    int identity = ((Integer) helperClass.getMethod((String) methodOut[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        // A seed object is created reflectively from one int argument. Any failure
                        // is kept in failure and rethrown, unwrapped, at the end of the method.
                        Object[] constructorArgs = {-511267320};
                        Object constructor = ReflectionCache.get(-544328540);
                        seedObject = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve(TextUtils.indexOf("", '0', 0, 0) + 190, (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 5, -850076193, false, null,
                                new Class[]{int.class}) : constructor)).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // StateFactory builds the new state from the helper result and the seed; it
                    // replaces the shared static state straight afterwards.
                    state = (Object[]) StateFactory.Holder.instance.createState(identity, seedObject, 462095228);
                    Object stateField = ReflectionCache.get(715333937);
                    if (stateField == null) {
                        int lookupIndex = 194 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char lookupChar = (char) TextUtils.getOffsetBefore("", 0);
                        int lookupLength = 4 - TextUtils.indexOf("", '0', 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeFromTableA(first, second, (byte) second, nameOut);
                        stateField = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, 947505226, false, (String) nameOut[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // After the new state is stored, the current time is read from the reflected
                    // clock. Any failure here becomes a RuntimeException without a message or
                    // cause.
                    long now;
                    try {
                        int clockLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                        char[] clockChars = {};
                        Object[] clockOut = new Object[1];
                        decodeChars(clockLength, clockChars, clockOut);
                        Class<?> clockClass = Class.forName((String) clockOut[0]);
                        int nowLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                        char[] nowChars = {};
                        Object[] nowOut = new Object[1];
                        decodeChars(nowLength, nowChars, nowOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    // The timestamp is written last, so a rebuild that fails before this point
                    // leaves the previous timestamp in place.
                    Object timestampSetter = ReflectionCache.get(718104500);
                    if (timestampSetter == null) {
                        int lookupIndex = Color.rgb(0, 0, 0) + 16777410;
                        char lookupChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int lookupLength = 5 - TextUtils.getTrimmedLength("");
                        byte first = (byte) (stringSeedB & 5);
                        byte second = (byte) (first - 1);
                        Object[] nameOut = new Object[1];
                        decodeFromTableA(first, second, (byte) second, nameOut);
                        timestampSetter = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, 941067983, false, (String) nameOut[0], null);
                    }
                    ((Field) timestampSetter).set(null, nowValue);
                }
                // Both paths reach here with state filled in: slot 0 holds the expected value and
                // slot 3 the actual value.
                int expected = ((int[]) state[0])[0];
                int actual = ((int[]) state[3])[0];
                Throwable verifyFailure;
                verifyFailed: {
                    // On a match, a successor array gets the same slots 0, 1 and 3, and a new slot
                    // 2 mixed from the screen orientation.
                    if (actual == expected) {
                        Object[] nextState = new Object[4];
                        int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] nextActual = (int[]) (nextState[3] = new int[1]);
                        int previousHash = ((int[]) state[2])[0];
                        int previousActual = ((int[]) state[3])[0];
                        int previousExpected = ((int[]) state[0])[0];
                        String[] names = (String[]) state[1];
                        nextActual[0] = previousActual;
                        nextExpected[0] = previousExpected;
                        nextState[1] = names;
                        int orientation = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().orientation;
                        // The new hash is the previous slot 2 plus an orientation-derived term,
                        // finished with the same three xorshift steps.
                        int hash = previousHash + (1234060900 + (~(0xffbfbc76 | ~orientation) | ~(0x3fef77fb | orientation)) * -272
                                + (~(0xd2b68c56 | orientation) | 0x2d093020) * -272
                                + (~(orientation | 0x2d4973a9) | 0x12e647db) * 272);
                        int shifted = hash << 13 ^ hash;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = mixed ^ mixed << 5;
                    } else {
                        // Mismatch path: the names in slot 1 are copied into a list. A null names
                        // array is skipped.
                        List<String> list = new ArrayList<>();
                        String[] names = (String[]) state[1];
                        if (names != null) {
                            for (int index = 0; index < names.length; index++) {
                                int counter = flowIndex + 71;
                                flowCounter = counter % 128;
                                int parity = counter % 2;
                                list.add(names[index]);
                            }
                        }
                        // expected ^ actual is an int that is sign-extended to long before the
                        // XOR. For example, expected 5 and actual 3 give 6, so the low word is 6
                        // and the high word is the constant's high word.
                        long report = expected ^ actual ^ 0x362587bc00000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 908429246L;
                            reportArgs[0] = report;
                            // The reporting class and method names are decoded from stringTableD,
                            // using negated table entries as arguments. The method takes two longs
                            // and is invoked statically with the report value and a constant.
                            byte[] table = stringTableD;
                            byte first = (byte) -table[22];
                            byte second = (byte) -table[8];
                            byte third = (byte) -table[59];
                            Object[] classOut = new Object[1];
                            decodeFromTableD(first, second, third, classOut);
                            Class<?> reportClass = Class.forName((String) classOut[0]);
                            byte zeroByte = (byte) 0;
                            byte fourth = (byte) -table[15];
                            Object[] methodOut = new Object[1];
                            decodeFromTableD(zeroByte, fourth, zeroByte, methodOut);
                            reportClass.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            verifyFailure = e;
                            break verifyFailed;
                        }
                        Object[] nextState = new Object[4];
                        int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] nextActual = (int[]) (nextState[3] = new int[1]);
                        int previousHash = ((int[]) state[2])[0];
                        int previousActual = ((int[]) state[3])[0];
                        int previousExpected = ((int[]) state[0])[0];
                        String[] nextNames = (String[]) state[1];
                        nextActual[0] = previousActual;
                        nextExpected[0] = previousExpected;
                        nextState[1] = nextNames;
                        // Mismatch successor: slot 2 mixes in this activity's identity hash
                        // instead of the orientation.
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~(identityHashCode | 0xf52ea80);
                        int hash = previousHash + (-465284796 + (~(0xf0ad157f | identityHashCode) | 0x50c000
                                | ~(0xcf232efb | identityHashCode)) * -880
                                + (~(0xf0ad157f | ~identityHashCode) | 0x30dcd104 | inverted) * -880 + inverted * 880);
                        int shifted = hash << 13 ^ hash;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = mixed ^ mixed << 5;
                        int counter = flowIndex + 9;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                    }
                    // Second phase. It uses its own timestamp and state fields under different
                    // cache keys but follows the same reuse-or-rebuild pattern.
                    Object secondTimestampField = ReflectionCache.get(-1344775643);
                    if (secondTimestampField == null) {
                        int lookupIndex = (byte) KeyEvent.getModifierMetaStateMask() + 140;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char lookupChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int lookupLength = 5 - View.combineMeasuredStates(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeFromTableA(first, second, (byte) second, nameOut);
                        secondTimestampField = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, -1123896482, false, (String) nameOut[0], null);
                    }
                    // As in the first phase, -1 forces a rebuild.
                    long secondCheck = ((Field) secondTimestampField).getLong(null);
                    Object[] secondState;
                    secondStateReady: {
                        if (secondCheck != -1L) {
                            // The class-name decode length is the package name's length minus 16.
                            int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 16;
                            char[] classChars = {};
                            Object[] classOut = new Object[1];
                            decodeChars(classLength, classChars, classOut);
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_feedback_1).substring(0, 17).length() - 16;
                            char[] methodChars = {};
                            Object[] methodOut = new Object[1];
                            decodeChars(methodLength, methodChars, methodOut);
                            // The reuse window here is the stored value plus 2011, compared with
                            // the reflected clock's current value.
                            if (secondCheck + 2011L >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                Object secondStateField = ReflectionCache.get(-1342005080);
                                if (secondStateField == null) {
                                    int lookupIndex = TextUtils.indexOf("", '0', 0) + 140;
                                    char lookupChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int lookupLength = 5 - View.getDefaultSize(0, 0);
                                    byte first = (byte) (stringSeedB & 5);
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeFromTableA(first, second, (byte) second, nameOut);
                                    secondStateField = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, -1562883629, false, (String) nameOut[0], null);
                                }
                                // This phase uses a different slot layout: slot 0 holds the mixed
                                // hash, slot 2 the actual value, slot 3 the expected value and
                                // slot 1 the names.
                                Object[] cached = (Object[]) ((Field) secondStateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] actualSlot = (int[]) (secondState[2] = new int[1]);
                                int[] expectedSlot = (int[]) (secondState[3] = new int[1]);
                                int cachedActual = ((int[]) cached[2])[0];
                                int cachedExpected = ((int[]) cached[3])[0];
                                String[] cachedNames = (String[]) cached[1];
                                actualSlot[0] = cachedActual;
                                expectedSlot[0] = cachedExpected;
                                secondState[1] = cachedNames;
                                // Slot 0 starts from the code point at index 2 of a string
                                // resource's first 7 characters, minus a constant, and then goes
                                // through the xorshift steps.
                                int resourceValue = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.lp_datepicker_confirm_button).substring(0, 7)
                                        .codePointAt(2) - 216471397;
                                int hash = -1413297305 + (~(resourceValue | 0x13a057ee) | 0x169c394) * 191
                                        + (~(~resourceValue | 0x13a057ee) | 0x498010) * 191 - 627614821;
                                int shifted = hash << 13 ^ hash;
                                int mixed = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = mixed ^ mixed << 5;
                                break secondStateReady;
                            }
                        }
                        // Rebuild path of the second phase. substring(0, 2) throws if the resource
                        // text has fewer than two characters.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lpmessaging_ui_pci_leave_dialog_btn_positive).substring(0, 2)
                                .length() - 1;
                        char[] classChars = {};
                        Object[] classOut = new Object[1];
                        decodeChars(classLength, classChars, classOut);
                        Class<?> helperClass = Class.forName((String) classOut[0]);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int methodLength = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char[] methodChars = {};
                        Object[] methodOut = new Object[1];
                        decodeChars(methodLength, methodChars, methodOut);
                        int identity = ((Integer) helperClass.getMethod((String) methodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // A factory method is resolved reflectively and invoked statically
                            // with three ints: the helper result, 0 and a fixed constant. It
                            // returns the new state array.
                            Object[] factoryArgs = new Object[3];
                            factoryArgs[2] = -627614821;
                            factoryArgs[1] = 0;
                            factoryArgs[0] = identity;
                            Object factory = ReflectionCache.get(-1805538578);
                            if (factory == null) {
                                int lookupIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 139;
                                char lookupChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int lookupLength = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte first = (byte) (stringSeedB & 5);
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeFromTableA(first, second, (byte) second, nameOut);
                                factory = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, -2034547819, false, (String) nameOut[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            secondState = (Object[]) ((Method) factory).invoke(null, factoryArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        Object secondStateSetter = ReflectionCache.get(-1342005080);
                        if (secondStateSetter == null) {
                            int lookupIndex = 138 - ExpandableListView.getPackedPositionChild(0L);
                            char lookupChar = (char) (android.os.Process.getGidForName("") + 1);
                            int lookupLength = TextUtils.getOffsetBefore("", 0) + 5;
                            byte first = (byte) (stringSeedB & 5);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeFromTableA(first, second, (byte) second, nameOut);
                            secondStateSetter = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, -1562883629, false, (String) nameOut[0], null);
                        }
                        ((Field) secondStateSetter).set(null, secondState);
                        // The current time is read after the new state has been stored; a failure
                        // becomes a bare RuntimeException.
                        long now;
                        try {
                            int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 34;
                            char[] clockChars = {};
                            Object[] clockOut = new Object[1];
                            decodeChars(clockLength, clockChars, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            int nowLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_permission_dialog_cancel_button)
                                    .substring(0, 7).length() - 6;
                            char[] nowChars = {};
                            Object[] nowOut = new Object[1];
                            decodeChars(nowLength, nowChars, nowOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long nowValue = now;
                        // The timestamp is again written last, after the state field.
                        Object secondTimestampSetter = ReflectionCache.get(-1344775643);
                        if (secondTimestampSetter == null) {
                            int lookupIndex = 139 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char lookupChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int lookupLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeFromTableA(first, second, (byte) second, nameOut);
                            secondTimestampSetter = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, -1123896482, false, (String) nameOut[0], null);
                        }
                        ((Field) secondTimestampSetter).set(null, nowValue);
                    }
                    // Compares slot 3 (expected) with slot 2 (actual) of the second-phase state.
                    int secondExpected = ((int[]) secondState[3])[0];
                    int secondActual = ((int[]) secondState[2])[0];
                    // On a match, a successor gets slot 0 remixed from a resource substring
                    // length, and the method returns without reporting.
                    if (secondActual == secondExpected) {
                        int counter = flowCounter + 23;
                        flowIndex = counter % 128;
                        int parity = counter % 2;
                        Object[] nextState = new Object[4];
                        nextState[0] = new int[1];
                        int[] actualSlot = (int[]) (nextState[2] = new int[1]);
                        int[] expectedSlot = (int[]) (nextState[3] = new int[1]);
                        int previousHash = ((int[]) secondState[0])[0];
                        int previousActual = ((int[]) secondState[2])[0];
                        int previousExpected = ((int[]) secondState[3])[0];
                        String[] names = (String[]) secondState[1];
                        actualSlot[0] = previousActual;
                        expectedSlot[0] = previousExpected;
                        nextState[1] = names;
                        // substring(0, 40) requires the resource text to have at least 40
                        // characters.
                        int resourceValue = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_quick_reply_content_message).substring(0, 40)
                                .length() - 277709048;
                        int inverted = ~resourceValue;
                        int masked = ~(0xf5319b50 | inverted);
                        int hash = previousHash + (480560122 + (~(0xace64af | resourceValue) | ~(0x1fd88032 | inverted) | masked) * -516
                                + (~(resourceValue | 0xeaef7fef) | ~(0xf537ffdd | inverted)) * 516 + (0xac80022 | masked) * 516);
                        int shifted = hash << 13 ^ hash;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) nextState[0])[0] = mixed ^ mixed << 5;
                        return;
                    }
                    // Mismatch: names are copied into a list. Each step adds one name, then
                    // advances the index by 26 when flowCounter + 5 is even and by 1 otherwise.
                    List<String> list = new ArrayList<>();
                    String[] secondNames = (String[]) secondState[1];
                    if (secondNames != null) {
                        int counter = flowIndex + 111;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                        int index = 0;
                        while (index < secondNames.length) {
                            int step = flowCounter + 5;
                            flowIndex = step % 128;
                            if (step % 2 == 0) {
                                list.add(secondNames[index]);
                                index += 26;
                                continue;
                            }
                            list.add(secondNames[index]);
                            index++;
                        }
                    }
                    // Report value for the second phase, built like the first with a different
                    // constant in the high word.
                    long secondReport = secondExpected ^ secondActual ^ 0xcc49914e00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -867593905L;
                        reportArgs[0] = secondReport;
                        byte[] table = stringTableD;
                        byte first = (byte) -table[15];
                        byte second = (byte) table[10];
                        Object[] classOut = new Object[1];
                        decodeFromTableD(first, (byte) first, second, classOut);
                        Class<?> reportClass = Class.forName((String) classOut[0]);
                        byte zeroByte = (byte) 0;
                        byte sameZero = (byte) zeroByte;
                        Object[] methodOut = new Object[1];
                        decodeFromTableD(zeroByte, sameZero, (byte) (sameZero + 1), methodOut);
                        reportClass.getMethod((String) methodOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        verifyFailure = e;
                        break verifyFailed;
                    }
                    // Successor after a second-phase report: slot 0 mixes in this activity's
                    // identity hash, then the method returns.
                    Object[] finalState = new Object[4];
                    finalState[0] = new int[1];
                    int[] finalActual = (int[]) (finalState[2] = new int[1]);
                    int[] finalExpected = (int[]) (finalState[3] = new int[1]);
                    int previousHash = ((int[]) secondState[0])[0];
                    int previousActual = ((int[]) secondState[2])[0];
                    int previousExpected = ((int[]) secondState[3])[0];
                    String[] finalNames = (String[]) secondState[1];
                    finalActual[0] = previousActual;
                    finalExpected[0] = previousExpected;
                    finalState[1] = finalNames;
                    int identityHashCode = System.identityHashCode(this);
                    int hash = previousHash + (638903238 + (~(identityHashCode | 0x218171d9) | 0xc760606) * 305
                            + (~(~identityHashCode | 0x218171d9) | 0xc775656) * 305);
                    int shifted = hash << 13 ^ hash;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) finalState[0])[0] = mixed ^ mixed << 5;
                    return;
                }
                // Reached after a failed report call. The throwable's cause, such as the exception
                // wrapped in an InvocationTargetException, is thrown instead when present.
                Throwable cause = verifyFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw verifyFailure;
            }
            // Same unwrapping for failures while building either phase's state.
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
     * Delegates to BaseActivity.onCreate; the steps around the call change only the shared static
     * counters.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int zero = 2 % 2;
        int counter = flowCounter + 89;
        flowIndex = counter % 128;
        int parity = counter % 2;
        super.onCreate(savedInstanceState);
        int next = flowCounter + 67;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the superclass pause handling, with counter steps before and after.
     */
    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int counter = flowCounter + 123;
        flowIndex = counter % 128;
        int parity = counter % 2;
        super.onPause();
        int next = flowCounter + 113;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Delegates to the superclass resume handling after one counter step.
     */
    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int counter = flowCounter + 53;
        flowIndex = counter % 128;
        int parity = counter % 2;
        super.onResume();
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the superclass start handling, with counter steps before and after.
     */
    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int counter = flowCounter + 67;
        flowIndex = counter % 128;
        int parity = counter % 2;
        super.onStart();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next = flowIndex + 119;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an encoded character string; the result is stored in out[0].
    private static void decodeChars(int length, char[] input, Object[] out) {
        // Runs inside a try so that checked exceptions from reflection leave through sneakyThrow.
        try {
            int zero = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // DecodeState.transform gets the seed XORed with a constant, the input and the length,
            // and returns the working array. Positions 0 to 3 act as a key, and the rest are
            // decoded in place.
            char[] chars = DecodeState.transform(xorSeed ^ 0xcbf79c33b68d14caL, input, length);
            // Decoding starts at position 4, just after the key characters.
            decodeState.index = 4;
            while (decodeState.index < chars.length) {
                int counter = decodeIndex + 79;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                // offset is the position counted from the first decoded character; it is passed to
                // each per-character call.
                decodeState.offset = decodeState.index - 4;
                int position = decodeState.index;
                // Each character is XORed with key character index % 4. Positions 4, 5, 6, 7 and 8
                // pair with key characters 0, 1, 2, 3 and 0.
                long mixed = chars[decodeState.index] ^ chars[decodeState.index % 4];
                long offset = decodeState.offset;
                long seed = xorSeed;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method that yields each decoded character is fetched from
                        // ReflectionCache and, if null, resolved with three long parameter types
                        // and a name from decodeFromTableC.
                        Object method = ReflectionCache.get(-436930691);
                        if (method == null) {
                            int lookupIndex = 372 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char lookupChar = (char) (41605 - View.resolveSizeAndState(0, 0, 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int lookupLength = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte minusOne = (byte) -1;
                            byte zeroByte = (byte) (minusOne + 1);
                            method = ReflectionCache.resolve(lookupIndex, lookupChar, lookupLength, -147972602, false, decodeFromTableC(minusOne, zeroByte, (byte) zeroByte),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The decoded character overwrites the input character at the same position.
                    chars[position] = charValue;
                    try {
                        // The second reflective call receives decodeState twice. The loop body
                        // never increments decodeState.index itself, so this call is what moves
                        // the loop forward.
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.get(1036320619);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int lookupIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 54;
                            char lookupChar = (char) View.MeasureSpec.getMode(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.resolve(lookupIndex, lookupChar, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 790500880, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Any failure from either reflective call is rethrown as its cause when present,
                // otherwise as itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result leaves out the four key characters; for example, a 9-character array
            // gives a 5-character string.
            String decoded = new String(chars, 4, chars.length - 4);
            int counter = decodeCounter + 49;
            decodeIndex = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the seed that decodeChars depends on; the static initializer calls it before TAG is
     * assigned.
     */
    static void initXorKey() {
        xorSeed = 1817276223239481269L;
    }

    /**
     * Builds count * 2 + 1 bytes. The first byte is base * 4 + 109, and each later byte adds the
     * next table entry, starting at index offset + 5. For example, count 2 produces five bytes.
     */
    private static String decodeFromTableC(byte offset, short base, byte count) {
        byte[] table = stringTableC;
        int length = count * 2 + 1;
        int index = offset + 4;
        int value = base * 4 + 109;
        byte[] output = new byte[length];
        int position;
        // With a null table, index is added into the start value; with a table present, the start
        // value is used as computed.
        if (table == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The byte cast keeps only the low 8 bits, so a running value of 300 is stored as 44.
            // new String(bytes, 0) maps each byte to the char with that low byte and a zero high
            // byte.
            output[position] = (byte) value;
            if (++position == length) {
                return new String(output, 0);
            }
            // index is incremented before the read, so the first delta comes from table[offset +
            // 5].
            index++;
            value += table[index];
        }
    }

    /**
     * Produces last + 1 bytes. The first is base + 98, and each later byte adds table[index] - 5,
     * reading upward from index 69 - start. For example, last 2 gives three bytes.
     */
    private static void decodeFromTableD(byte last, byte start, int base, Object[] out) {
        int index = 69 - start;
        byte[] table = stringTableD;
        int value = base + 98;
        byte[] output = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = last + value - 5;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            // The loop stops right after writing position last, so last must be at least 0 for the
            // first write to fit in the array.
            if (position == last) {
                out[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            // Every step subtracts 5 from the table delta before adding it to the running value.
            value = value + delta - 5;
        }
    }

    /**
     * Produces 1 - count * 2 bytes, so count must be 0 or negative; count -2 gives five bytes. The
     * first byte is offset * 3 + 98, and deltas are read from index start * 4 + 4.
     */
    private static void decodeFromTableA(short offset, short start, byte count, Object[] out) {
        byte[] table = stringTableA;
        int length = 1 - count * 2;
        int value = offset * 3 + 98;
        int index = start * 4 + 4;
        byte[] output = new byte[length];
        int position;
        // With a null table, the start value becomes index plus length and reading begins one
        // entry later.
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = index + length;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            output[position] = (byte) value;
            // Stops once length bytes are written, then builds the string with a zero high byte
            // for each character.
            if (nextPosition == length) {
                out[0] = new String(output, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and not checked at run time, so any Throwable
        // is thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
