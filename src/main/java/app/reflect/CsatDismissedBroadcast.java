/*
 * Runnable that calls onReset on the owner's listener when the survey is dismissed, then sends a
 * local broadcast with the dismissed action and no extras.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;

public final class CsatDismissedBroadcast implements Runnable {

    public final void run() {
		ChatCallback o = owner;
		// The listener runs first, so an exception from it prevents the broadcast.
		o.listener.onReset();
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_CSAT_DISMISSED_INTENT_ACTION");
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback owner;

	public CsatDismissedBroadcast (ChatCallback callback) {
		super();
		owner = callback;
	}

}
