/*
 * Drives the app from its launcher activity, one screen at a time. start() first stores the state
 * from -Dstart.state through applyState and key(). It then builds each activity with Robolectric
 * and calls nextStarted, which runs the main looper until that activity starts another activity or
 * finishes. A screen that throws ends the chain, with the reason condensed by describe. The last
 * screen that did start is walked by collectTexts and drawn by saveScreenshot, and every line of
 * output goes through say.
 */
package org.qualaro.bank;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrifen.banking.commons.store.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppContextProvider;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in Robolectric as a device would start it. It starts
 * the stand-in bank server, takes the Application from the manifest, writes the stored state given
 * in -Dstart.state (KEY=value pairs of the app's preference keys, comma-separated), starts the
 * manifest's LAUNCHER activity and follows each activity it starts to the one that stays. It
 * prints that chain, where it stopped and why, the texts on the last screen, and saves a
 * screenshot of it to target/start-screen.png (-Dstart.screenshot to change).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppContextProvider.class) // the manifest's Application, not the tests' one
public class StartApp {
    /**
     * Bounds the chain, so that activities which keep starting one another still end the run after
     * 8 screens.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * How long each screen gets to start the next one, in wall-clock time.
     */
    private static final long WAIT_MILLIS = 15_000;

    @Test
    public void start() throws Exception {
        BankStubServer.start();
        Application application = RuntimeEnvironment.getApplication();
        say("Application: " + application.getClass().getName() + " (stand-in server " + BankStubServer.baseUrl() + ")");
        // The default "" makes applyState return at once; the state is written before launch so
        // the first activity can read it.
        applyState(System.getProperty("start.state", ""));
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null) {
            say("The manifest declares no LAUNCHER activity.");
            return;
        }
        List<String> chain = new ArrayList<>();
        Activity screen = null;
        String stop = null;
        // The loop ends when a screen starts nothing more, when a screen fails, or after
        // MAX_SCREENS entries.
        while (intent != null && chain.size() < MAX_SCREENS) {
            String name = intent.getComponent().getClassName();
            // The text after the last dot; a name with no dot gives lastIndexOf -1 and stays
            // whole.
            chain.add(name.substring(name.lastIndexOf('.') + 1));
            Activity started;
            try {
                // setup() takes the activity through its start-up callbacks; a class that cannot
                // be loaded or cast also lands in the catch, which takes any Throwable.
                started = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            } catch (Throwable failure) {
                stop = name + " stops while starting: " + describe(failure);
                break;
            }
            // Set only after a successful start, so after a failure screen is the previous one, or
            // null if the first screen failed.
            screen = started;
            intent = nextStarted(started);
        }
        say("Chain: " + String.join(" -> ", chain));
        if (stop != null) {
            say(stop);
        }
        // Null only when the launcher activity itself failed, which leaves no screen to report on.
        if (screen == null) {
            return;
        }
        say("Screen that stays: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        say("Texts on it:");
        for (String text : texts) {
            say("  " + text);
        }
        File shot = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        saveScreenshot(root, shot);
        say("Screenshot: " + shot.getAbsolutePath());
    }

    /** Runs the main looper and the app's threads until the screen starts another one or time runs out. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            // Each pass advances the main looper by 50 ms of simulated time, then sleeps 50 ms of
            // real time so that background threads can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadow.getNextStartedActivity();
            // An intent without a component does not name an activity, so it is skipped and the
            // wait goes on.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // A screen that finishes without starting another ends the chain here, and start()
            // marks it "(finishing)".
            if (activity.isFinishing()) {
                return null;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** KEY=value pairs of the app's preference keys; true/false are stored as flags, other values as text. */
    private static void applyState(String state) {
        if (state.trim().isEmpty()) {
            return;
        }
        PreferenceStore store = PreferenceHolder.get();
        for (String pair : state.split(",")) {
            // The limit of 2 keeps any later '=' in the value, so "A=b=c" stores "b=c" under A; a
            // pair without '=' stores "true".
            String[] kv = pair.trim().split("=", 2);
            Key key = key(kv[0].trim());
            String value = kv.length > 1 ? kv[1].trim() : "true";
            // Matched without regard to case, so "TRUE" is stored as the flag true.
            if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                store.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                store.putString(key, value);
            }
            say("Stored state: " + kv[0].trim() + "=" + value);
        }
    }

    private static Key key(String name) {
        try {
            // Default keys are tried first; a name found in neither set throws
            // IllegalArgumentException from the second valueOf, which ends the run.
            return DefaultSharedPrefConstants.valueOf(name);
        } catch (IllegalArgumentException notDefault) {
            return SBGEncryptedPreferenceConstants.valueOf(name);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with everything under it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are dropped.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        // Children are visited in order, depth-first, so texts appear in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        // Falls back to 480 × 800 when layout left the root at zero size, since a bitmap needs
        // positive dimensions.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare file name a parent directory, so mkdirs has something to
        // create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String describe(Throwable failure) {
        Throwable cause = failure;
        // Walks to the root cause; the self-reference check stops the walk at a cause that names
        // itself.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        StackTraceElement at = null;
        for (StackTraceElement element : cause.getStackTrace()) {
            // The first frame from the app's own packages, which points closer to the failing code
            // than a framework frame would.
            if (element.getClassName().startsWith("org.qualaro") || element.getClassName().startsWith("app.reflect")) {
                at = element;
                break;
            }
        }
        // For example "java.lang.IllegalStateException: msg at
        // org.qualaro.bank.X.onCreate(X.java:12)", or just the exception when no app frame is
        // found.
        return cause + (at == null ? "" : " at " + at);
    }

    private static void say(String line) {
        // The prefix sets these lines apart from the rest of the test output.
        System.out.println("[start] " + line);
    }
}
