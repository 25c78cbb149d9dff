/*
 * Runnable that calls onPaused on the owner's listener when an unauthenticated user has expired,
 * then sends a local broadcast with the expired action and no extras.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;

public final class UnauthenticatedExpiredBroadcast implements Runnable {

    public final void run() {
		ChatCallback o = owner;
		// The listener runs before the broadcast, so if it throws, no broadcast is sent.
		o.listener.onPaused();
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION");
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback owner;

	public UnauthenticatedExpiredBroadcast (ChatCallback callback) {
		super();
		owner = callback;
	}

}
