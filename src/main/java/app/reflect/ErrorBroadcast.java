/*
 * Runnable that passes an LpError and a message to the owner's listener through onError. It then
 * sends a local broadcast with the error action, carrying the message as a string extra and the
 * error type as an int extra.
 */
package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.Infra;
import com.evdedex.messaging.LpError;

public final class ErrorBroadcast implements Runnable {

    public final void run() {
		ChatCallback 	o = owner;
		LpError			t = errorType;
		String			m = errorMessage;
		
		o.listener.onError(t, m);
		
		Context c = Infra.instance.getApplicationContext();
		Intent i = new Intent("LP_ON_ERROR_TYPE_INTENT_ACTION");
		i.putExtra("LP_ON_ERROR_MESSAGE_INTENT_STRING_EXTRA", m);
		// The type travels as its ordinal, so receivers must map it back using the same LpError
		// constant order; a null errorType throws here after the listener has already run.
		i.putExtra("LP_ON_ERROR_INTENT_INT_EXTRA", t.ordinal());
		LocalBroadcastManager.getInstance(c.getApplicationContext()).sendBroadcast(i);
	}

	private ChatCallback 	owner;
	private LpError 		errorType;
	private String 			errorMessage;

	public ErrorBroadcast (ChatCallback callback, LpError type, String message) {
		super();
		owner = callback;
		errorType = type;
		errorMessage = message;
	}

}
