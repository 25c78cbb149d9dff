package app.reflect;

import android.content.Context;

/**
 * Plugin implementation for the "postpdf" App action: a PDF download that the page asks for by
 * POST. It is registered before PostPlugin, whose "post" action name it contains.
 */
public final class PostPdfPlugin extends DownloadPlugin {

	public PostPdfPlugin (Context context){
		super (context);
		typeName = "postpdf";
	}
}
