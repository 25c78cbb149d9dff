/*
 * Runnable that passes a clicked structured-content link to the owner's listener through
 * onTextReceived. It then sends a local broadcast with the link-clicked action, carrying the same
 * URI string under the link extra.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;

public final class StructuredContentLinkBroadcast implements Runnable {

    public final void run() {
		ChatCallback o = owner;
		String l = linkUri;
		// The listener is notified first, so an exception here stops the broadcast.
		o.listener.onTextReceived(l);
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED");
		i.putExtra("LP_LINK_URI_EXTRA", l);
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback owner;
	private String linkUri;

	public StructuredContentLinkBroadcast (ChatCallback callback, String uri) {
		super();
		owner = callback;
		linkUri = uri;
	}

}
