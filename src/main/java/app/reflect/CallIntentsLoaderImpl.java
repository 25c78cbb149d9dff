package app.reflect;

import android.content.Context;

import org.qualaro.bank.felix.enums.CallRegion;

/**
 * Loads the call-intent categories of a region through the call-intents repository (the live
 * feed, else the cached or embedded copy) and hands them to the Connect screen.
 */
public final class CallIntentsLoaderImpl implements CallIntentsLoader {
    private final CallIntentsRepository repository = new CallIntentsCache();

    @Override
    public final void loadIntentsWith(Context context, CallRegion callPlace, ConnectCategoriesCallback consumer) {
        repository.loadIntents(context, callPlace, consumer::onCategoriesReady);
    }
}
