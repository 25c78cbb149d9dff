/*
 * Opens a download screen for a "pdf" action URL, passing the URL with a type name, title and hint
 * resource. Subclasses replace typeName and version in their constructor and override getTitle and
 * getHintRes to reuse the same flow.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.qualaro.bank.ui.activity.DownloadFileActivity;

/**
 * Plugin implementation for the "pdf" App action.
 */
public class DownloadPlugin extends BaseAppActionPlugin {

	/**
	 * Left mutable so subclass constructors can replace it. Both getActionName and getTypeName
	 * return it.
	 */
	protected String typeName = "pdf";
	protected String version = "2.0";

	@SuppressWarnings ("MissingPermission")
	public DownloadPlugin (Context context){
		super (context);
	}

	@Override public final String getActionName (){
		return typeName;
	}

	@Override public final String getPrefix(){
		return version;
	}

	protected String getTitle (){
		return "Download";
	}

	protected String getTypeName (){
		return typeName;
	}

	@Override public boolean shouldOverride(WebView view, String url){
		Context c = view.getContext();

		Intent intent = DownloadFileActivity.createIntent (c, url, null, getTypeName (), getTitle(), getHintRes());
		// Launching through startIntentSafely means a missing target activity is logged instead of
		// thrown.
		ActivityUtils.startIntentSafely (c, intent);
		return true;
	}

	protected int getHintRes (){
		return org.qualaro.bank.R.string.pdf_download_hint;
	}
}
