/*
 * Runnable that passes the offline-hours flag to the owner's listener through onReadyChanged. It
 * then sends a local broadcast with the offline-hours action, carrying the same flag as a boolean
 * extra.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;

public final class OfflineHoursBroadcast implements Runnable {

    public final void run() {
		ChatCallback owner = this.owner;
		final boolean saved = isOffline;
		owner.listener.onReadyChanged(saved);
		Context context = Infra.instance.getApplicationContext();
		Intent intent = new Intent("LP_ON_OFFLINE_HOURS_CHANGES_INTENT_ACTION");
		// The flag that was captured at construction is sent, so the listener and receivers always
		// see the same value.
		intent.putExtra("LP_IS_OFFLINE_HOURS_ON_INTENT_BOOLEAN_EXTRA", isOffline);
		LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
	}

	private ChatCallback owner;
	private boolean isOffline;

	public OfflineHoursBroadcast (ChatCallback owner, boolean offline) {
		super();
		this.owner = owner;
		isOffline = offline;
	}

}
