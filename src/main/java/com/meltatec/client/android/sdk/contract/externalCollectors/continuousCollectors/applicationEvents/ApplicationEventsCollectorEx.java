/*
 * Feeds application events reported by the host app into the SDK collection queue. The host calls
 * onCollectedData with an ApplicationEventModelEx, whose application location is combined with the
 * cached context ID, the current event ID and the current time and queued as an
 * ApplicationEventModel. Starting twice without a stop in between throws; stop only resets the
 * started flag, so the next start runs onStart again.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.applicationEvents;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationEventModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public abstract class ApplicationEventsCollectorEx extends ContinuousCollectorEx<ApplicationEventModelEx> {
    public static final int $stable = 0;

    @Override
    public String getFriendlyName() {
        return "applicationEvents";
    }

    @Override // com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isApplicationEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.ApplicationEvents;
    }

    @Override // com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx
    public void onCollectedData(ApplicationEventModelEx applicationEventModelEx) {
        Intrinsics.checkNotNull(applicationEventModelEx, "");
        long currentEventId = getCurrentEventId();
        // Only the application location comes from the host model; context ID, event ID and
        // timestamp are supplied by the collector at queueing time.
        addToQueue(new ApplicationEventModel(getContextIDCache().get(), currentEventId, System.currentTimeMillis(), applicationEventModelEx.getApplicationLocation()));
    }

    @Override
    public void start() {
        // The guard logs and throws before onStart runs, so a double start has no side effects in
        // the subclass.
        if (isStarted()) {
            Log.Companion.getLogger().error("Application events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Application events collector is already started. Aborting the start operation.");
        }
        onStart();
        // Marked as started only after onStart succeeds; an exception from onStart leaves the
        // collector stopped.
        setStarted(true);
    }

    @Override
    public void stop() {
        // Clearing the flag does not notify the subclass; it must stop delivering events itself.
        setStarted(false);
    }
}
