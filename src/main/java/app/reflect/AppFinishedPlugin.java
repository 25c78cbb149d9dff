/*
 * Handles the "appfinished" action. shouldOverride restarts the launch flow from the WebView's
 * activity and always consumes the URL, logging at info level if the restart fails.
 * shouldOverrideUrl instead shows a rate prompt or finishes with a false result, depending on
 * whether the lowercased host contains the rate marker.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Locale;

import org.qualaro.bank.launch.ui.activity.LaunchActivity;

/**
 * Plugin implementation for the "appFinished" App action.
 */
public final class AppFinishedPlugin extends BaseAppActionPlugin{

	/**
	 * Lowercased once with Locale.ROOT, so it can be compared against the lowercased host in
	 * shouldOverrideUrl.
	 */
	private static final String RATE_MARKER = "appfinished:Rate".toLowerCase(Locale.ROOT); 
    private static String sTag = "AppFinishedPlugin";

	public AppFinishedPlugin (Context context){
		super (context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getActionName (){
		return "appfinished";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPrefix (){
		return "2.0";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean shouldOverride(WebView view, String url){
		try{
			// If the WebView's context is not an Activity, the cast throws ClassCastException,
			// which is caught and logged below.
			LaunchActivity.Companion.restart((Activity) view.getContext());
		}catch (Exception e){
			String message = e.getMessage ();
			if (LoggerHolder.logger == null){
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup (AppLogger.class);
			}
			LoggerHolder.logger.info (sTag, message);
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean shouldOverrideUrl (WebView view, String host){
		// The host is lowercased with the device locale while the marker used ROOT. A null host
		// throws here.
		boolean onRate = host.toLowerCase(DeviceEnvironment.getLocale()).contains(RATE_MARKER);

		Context context = view.getContext();
		if (context instanceof BaseActivity){
			BaseActivity activity = (BaseActivity) context;
			if (onRate){
				RatePrompt.showRatePrompt (activity);
			}else{
				RatePrompt.finishWithResult (activity, false);
			}
			return true;
		}

		// Non-BaseActivity hosts leave the URL to default handling.
		return false;
	}
}
