package app.reflect;

import android.content.Context;
import android.webkit.WebView;

/**
 * Extension Point for the home app action.
 */
public final class HomePlugin extends BaseAppActionPlugin {

	public HomePlugin (Context context){
		super (context);
	}

	@Override public String getActionName (){
		return "home";
	}

	/**
	 * Every URL checked is consumed and finishes the activity, because parameters are ignored.
	 */
	public boolean shouldOverrideUrl (WebView view, String url){
		// we do not react to any parameter
		return shouldOverride(view, url);
	}

	@Override public boolean shouldOverride(WebView view, String url){
		// finish the containing activity
		ActivityUtils.finishActivity (view.getContext());
		return true;
	}

}
