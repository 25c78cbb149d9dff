/*
 * Runnable that calls onStarted on the owner's listener when the survey is skipped, then sends a
 * local broadcast with the skipped action and no extras.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;

public final class CsatSkippedBroadcast implements Runnable {

    public final void run() {
		ChatCallback o = owner;
		// The listener runs before the broadcast, so an exception here stops the broadcast from
		// being sent.
		o.listener.onStarted();
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_CSAT_SKIPPED_INTENT_ACTION");
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback owner;

	public CsatSkippedBroadcast (ChatCallback callback) {
		super();
		owner = callback;
	}

}
