/*
 * Shows a forced-upgrade dialog when the launch screen is created and the config flag
 * "killAppVersion" is true, and sends other activities outside BaseActivity through a redirect
 * check. Both dialog callbacks set the shared finishPending flag and finish the launch activity.
 * One then opens a web address built from config, and the other opens the app's store page.
 * finishIfPending also runs on every resume, so the flag keeps finishing resumed activities until
 * it reaches the task root, where it clears. The started, stopped, paused and save-state callbacks
 * only log, and the logger and config manager are looked up from CommonsRegistry on first use.
 */
package app.reflect;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.List;

import org.telratro.morello.util.PList;
import org.qualaro.bank.R;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.utils.AppInternalLinkage;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "SBGActivityLifecycleCallback";
    /**
     * Package-visible so the dialog callbacks can set it. While it is true, every activity
     * reaching onActivityResumed is finished, until one that is the task root clears it.
     */
    boolean finishPending = false;
    private boolean rootFinished = false;
    private List<String> seenActivities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //Enforce app upgrade
        if (ConfigHolder.configManager == null) {
            // Lazy lookup into a shared holder. The dialog callback repeats the null check because
            // it runs later, from a click.
            ConfigHolder.configManager = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // Defaults to false when the key is absent. The dialog therefore appears only when config
        // sets the flag and the activity being created is LaunchActivity.
        if (ConfigHolder.configManager.getBoolean("killAppVersion", false)
                && activity instanceof LaunchActivity) {
            // Captured so the anonymous listener can reach this tracker's flag and method rather
            // than its own members.
            final ActivityLifecycleTracker tracker = this;
            new NativeDialogBuilder(activity, new LoggingDialogClickListener() {
                @Override
                public void onCancelled() {
                    // The flag is set before finishIfPending so the call finishes this activity
                    // now. It stays set for later resumed activities unless this activity is the
                    // task root.
                    tracker.finishPending = true;
                    tracker.finishIfPending(activity);
                    if (ConfigHolder.configManager == null) {
                        ConfigHolder.configManager = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                    }
                    // Builds an https address from the configured domain with an empty path. It is
                    // opened after the launch activity has already been asked to finish.
                    Uri uri = PList.buildUri("https://", ConfigHolder.configManager.getString("kCompassServiceDomain"), "");
                    ActivityUtils.openUrl(activity, uri.toString());
                }

                @Override
                public void onLoaded() {
                    tracker.finishPending = true;
                    tracker.finishIfPending(activity);
                    AppInternalLinkage.openAppInMarket(activity, false);
                }
            }).setMessageRes(R.string.force_upgrade_appMessage)
                    .setPositiveTextRes(R.string.update)
                    .setNegativeTextRes(R.string.visit_mobile_website)
                    .build()
                    .show();
        }
        // Activities extending BaseActivity are skipped here. All others, including
        // LaunchActivity, get redirectIfNeeded with their saved state.
        if (!(activity instanceof BaseActivity)) {
            ApplicationUtils.redirectIfNeeded(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onActivityStarted");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onActivityStopped()");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onActivitySaveInstanceState()");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onActivityPaused()");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume is the point where a pending finish reaches each activity that comes back to the
        // foreground.
        finishIfPending(activity);
    }

    /**
     * Returns the flag's value from before any reset. For example, with the flag true on a
     * non-root activity, it finishes that activity, leaves the flag set and returns true. On the
     * root activity it finishes it, clears both flags and still returns true.
     */
    boolean finishIfPending(Activity activity) {
        boolean shouldExit = finishPending;
        if (shouldExit) {
            activity.finish();
            if (activity.isTaskRoot()) {
                finishPending = false;
                rootFinished = false;
            }
        }
        return shouldExit;
    }

}
