/*
 * Runnable that tells the owning callback's listener, through onClosed, that the conversation
 * fragment has closed. It then sends a local broadcast with the fragment-closed action through the
 * application context, with no extras attached.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;

public final class ConversationFragmentClosedBroadcast implements Runnable {

    public final void run() {
		ChatCallback o = owner;
		// The listener is called before the broadcast, so a listener that throws stops the
		// broadcast.
		o.listener.onClosed();
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION");
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback owner;

	public ConversationFragmentClosedBroadcast (ChatCallback callback) {
		super();
		owner = callback;
	}

}
