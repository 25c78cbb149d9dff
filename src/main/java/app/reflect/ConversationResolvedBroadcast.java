/*
 * Runnable that hands resolved-conversation event data to the owner's listener through
 * onEventReceived. It then sends a local broadcast through the application context with the
 * resolved action, and the same data is attached as an extra.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.api.response.types.CloseReason;
import com.evdedex.infra.Infra;

public final class ConversationResolvedBroadcast implements Runnable {

    public final void run() {
		ChatCallback o 			= owner;
		ChatEventData d 		= conversation;
		CloseReason  r			= d.closeReason;
		
		o.listener.onEventReceived(d);
		
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION");
		// Receivers read the event data under this extra key; the listener and the broadcast both
		// get the same object that was passed to the constructor.
		i.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", d);
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback owner;
	private ChatEventData conversation;

	public ConversationResolvedBroadcast (ChatCallback callback, ChatEventData data) {
		super();
		owner = callback;
		conversation = data;
	}

}
