/*
 * Helpers that post work to the main thread, unwrap a Context down to its Activity and finish it,
 * check whether an Activity is still usable, and launch intents. Failures are logged rather than
 * thrown. Each logging branch fills the shared LoggerHolder.logger from CommonsRegistry the first
 * time it is needed. startIntentSafely is the common launch point: openUrl builds a view intent
 * and hands it there, and DownloadPlugin calls it directly.
 */
package app.reflect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.util.Map;

/**
 * Utility methods pertaining to Activities.
 */
public final class ActivityUtils {




	public static final String TAG = "ActivityUtils";

	/**
	 * Run the specified Runnable on the main UI thread.
	 *
	 * @param runnable	The runnable to run on the main UI thread.
	 */
	public static void runOnMainThread(Runnable runnable) {
		// The handler is bound to the main looper, so the runnable always runs later on the UI
		// thread, even when this is called from the UI thread. The boolean result of post is
		// ignored.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(runnable);
	}

    /**
     * Finishes containing activity of passed context.
     *
     * @param context Context to be finished
     */
    public static void finishActivity (final Context context){
        Context validContext = context;

        //context != activity and instanceof ContextWrapper , so take out its Activity Context
        while ((!(validContext instanceof Activity)) && (validContext instanceof  ContextWrapper)){
            validContext = ((ContextWrapper)validContext).getBaseContext();
        }
        Activity activity = validContext instanceof Activity ? (Activity) validContext : null;
        if (null != activity){
            activity.finish();
        }
        else{
            // The logger is looked up lazily, and the same check repeats in each logging branch of
            // this file.
            if (LoggerHolder.logger == null){
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup (AppLogger.class);
            }
            LoggerHolder.logger.warn (TAG, "Context is not instance of activity");
        }
    }


    /**
     * Checks the validity of context to be used.
     *
     * @return if context is valid
     */
    public static boolean isActivityValid (final Context context){

        // Only an Activity instance itself passes. Unlike finishActivity, a ContextWrapper around
        // an activity is not unwrapped, so it fails here. A null context also falls to the else
        // branch.
        if (context instanceof Activity){
            Activity activity = (Activity) context;

            if (activity.isFinishing()){
                if (LoggerHolder.logger == null){
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup (AppLogger.class);
                }
                LoggerHolder.logger.warn (TAG, "activity is isFinishing");
                return false;
            }
            return true;
        }
        else{
            if (LoggerHolder.logger == null){
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup (AppLogger.class);
            }
            LoggerHolder.logger.warn (TAG, "activity must extend BaseAppCompatActivity");
            return false;
        }
    }

    /**
     * Starts the activity with intent for the supplied values
     *
     * @param activity  Activity to be initiated from
     * @param className Target Activity to be initiated
     * @param map       Data for intent
     * @param flags     intent flag
     */
    @Deprecated
    public static void startActivityWithExtras (
            final BaseActivity activity,
            final Class className,
            final Map<String, Object> map,
            final int flags
    ){
        try{
            // Any exception from building or starting the intent is caught below, logged, and
            // reported to the user with a dialog built on the same activity.
            Intent intent = new Intent (activity, className);

            if (map != null){
                for (Map.Entry<String, Object> entry : map.entrySet()){
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Strings are checked first so they use the String overload. Other
                    // Serializable values use the Serializable overload. Values that are neither,
                    // including null, are silently dropped.
                    if (value instanceof String){
                        intent.putExtra (key, (String) value);
                    }
                    else if (value instanceof Serializable){
                        intent.putExtra (key, (Serializable) value);
                    }
                }
            }
            // -1 means keep the intent's default flags. Any other value replaces all flags through
            // setFlags rather than adding to them.
            if (flags != -1){
                intent.setFlags (flags);
            }
            activity.startActivity (intent);
        }catch (final Exception e){
            String message = e.getMessage();
            if (LoggerHolder.logger == null){
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup (AppLogger.class);
            }
            LoggerHolder.logger.error (TAG, message, e);
            NativeDialogBuilder dialogBuilder = new NativeDialogBuilder (activity, null);
            dialogBuilder.setMessage ("Unable to complete the request.").build().show();
        }
    }

	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The URL is trimmed and passed through AnalyticsTracker.resolveProperty before parsing. A
		// null url throws NullPointerException here.
		intent.setData(Uri.parse(AnalyticsTracker.resolveProperty(url.trim())));
		startIntentSafely(context, intent);
	}

	public static void startIntentSafely(Context context, Intent intent) {
		// A null context makes this a no-op. Only ActivityNotFoundException is caught, so other
		// launch failures reach the caller.
		if (context != null) {
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				String message = "Exception while launching/starting the new Intent. Make sure the intent is well formed." + e.getMessage();
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.warn(TAG, message, e);
			}
		}
	}

	public static Intent getAppSettingsIntent(Context context) {
		// The package: URI names this app's own package, targeting its system app details screen.
		Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
		return appSettingsIntent;
	}
}
