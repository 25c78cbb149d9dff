/*
 * Reuses the download flow for the "estmt" action, with its own title and hint text.
 */
package app.reflect;

import android.content.Context;

/**
 * Plugin implementation for the "estmt" App action.
 */
public final class EStatementPlugin extends DownloadPlugin{

	@SuppressWarnings ("MissingPermission")
	public EStatementPlugin (Context context){
		super (context);
		// Runs after DownloadPlugin's field initializers, so it overwrites "pdf" for both the
		// action name and the type name.
		typeName = "estmt";
		version = "2.0";
	}

	@Override protected String getTitle (){
		return "eStatements";
	}

	@Override protected int getHintRes (){
		return org.qualaro.bank.R.string.estatement_download_hint;
	}
}
