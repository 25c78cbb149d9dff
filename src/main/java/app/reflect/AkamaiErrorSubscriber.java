/*
 * Reacts to an AkamaiError event by logging its ID and client. It then sends the error as a
 * Serializable extra under "akamai.error.key" in two ways: as a local broadcast with action
 * "action.akamai.event", and as the Intent that starts AkamaiErrorActivity. The single INSTANCE
 * behind a private constructor is the object that gets registered for events.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.akamai.AkamaiError;

import java.io.Serializable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.qualaro.bank.akamai.AkamaiErrorActivity;

public final class AkamaiErrorSubscriber
        implements EventSubscriber<AkamaiError>
{
    public static final AkamaiErrorSubscriber INSTANCE = new AkamaiErrorSubscriber();

    private AkamaiErrorSubscriber() {}

    @Override
    @Subscribe
    public final void onEvent(AkamaiError error)
    {
        // A null event is ignored: nothing is logged, broadcast or started.
        if (error != null)
        {
            String str2 = new StringBuilder("Akamai error details : ID = ").append(error.getWbcErrorId()).append(", Client = ").append(error.getWbcErrorClient()).toString();
            // The logger is fetched from CommonsRegistry once and cached in LoggerHolder for later
            // calls.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug("StartAkamaiCheckSubscriber", str2);
            Context localContext = AppContextProvider.current().getApplicationContext();
            // Without an application context, neither the broadcast nor the activity start
            // happens.
            if (localContext != null)
            {
                Intrinsics.checkNotNull(localContext);
                Intent localIntent = new Intent(localContext, AkamaiErrorActivity.class);
                localIntent.setAction("action.akamai.event");
                // The cast fails at runtime unless the AkamaiError instance is Serializable.
                localIntent.putExtra("akamai.error.key", (Serializable)error);
                LocalBroadcastManager.getInstance(localContext).sendBroadcast(localIntent);
                // FLAG_ACTIVITY_NEW_TASK: started from the application context
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localContext.startActivity(localIntent);
            }
        }
    }
}
