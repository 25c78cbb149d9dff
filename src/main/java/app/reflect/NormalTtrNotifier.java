package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;

import com.evdedex.infra.Infra;

/** Tells the app, by a local broadcast, that the active conversation's time-to-respond type became NORMAL. */
public final class NormalTtrNotifier implements Runnable {
    public static final String ACTION = "LP_ON_TTR_TYPE_CHANGED";
    private final ChatCallback owner;

    public NormalTtrNotifier(ChatCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(ACTION).putExtra("ttr_type", "NORMAL");
        LocalBroadcastManager.getInstance(Infra.instance.getApplicationContext()).sendBroadcast(intent);
    }
}
