package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.qualaro.bank.logout.ui.activity.LogoutActivity;

/**
 * Plugin implementation for the "logout" App action.
 */
public final class LogoutPlugin extends BaseAppActionPlugin {

	public static int navigation;
	public static int navigationReads;

	public LogoutPlugin (Context context){
		super (context);
	}

	@Override
	public String getActionName (){
		return "logout";
	}

	@Override
	public boolean shouldOverride(WebView view, String url){
		Context context = view.getContext();
		if (context instanceof BaseActivity){
			// Hand the activity over to LogoutActivity
			LogoutActivity.open((BaseActivity) context);
		}
		// Returns true even when the host is not a BaseActivity and nothing is dispatched.
		return true;
	}

	// Re-reads the navigation configuration only on every 7858112th call, else returns the cached value
	public static int readNavigation () throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		int count = LogoutPlugin.navigationReads;
		// navigationReads starts at zero, so the first call always reads; calls two through
		// 7858112 return the cached value.
		int remainder = count % 7858112;
		LogoutPlugin.navigationReads = count + 1;
		if (remainder != 0){
			return navigation;
		}
		// Reaches the application through reflection on ActivityThread, so no Context is needed
		// from the caller.
		return navigation = ((Context) Class.forName ("android.app.ActivityThread").getMethod ("currentApplication")
				.invoke (null, null)).getResources().getConfiguration().navigation;
	}
}
