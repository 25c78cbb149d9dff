/*
 * Records context changes while started: start subscribes this collector to the event bus, and
 * each ContextChangedEvent delivered on the main thread becomes a ContextChangeModel, which is
 * stamped with the cached context ID and the current time and then queued. stop unsubscribes and
 * clears the started flag. A second start without a stop in between throws. Errors while building
 * or queuing a record are logged and not rethrown.
 */
package com.meltatec.client.android.sdk.collection.collectors.context;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector;
import com.meltatec.client.android.sdk.common.core.Utils;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.events.ContextChangedEvent;


public final class ContextChangeCollector extends ContinuousCollector<ContextChangeModel> {
    private final Utils utils;
    private final EventBusService eventBusService;

    @Override
    public final void stop() {
        this.eventBusService.unsubscribe(this);
        this.setStarted(false);
    }

    @Override
    public final void start() {
        // Refuses a repeated start: it logs first and then throws InvalidOperationException, so
        // the event bus is never subscribed twice.
        if (this.isStarted()) {
            Log.Companion.getLogger().error("Context Change events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Context Change events collector is already started. Aborting the start operation.");
        } else {
            this.eventBusService.subscribe(this);
            this.setStarted(true);
        }
    }

    /**
     * ThreadMode.MAIN asks the event bus to call this method on the main thread.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void handle(ContextChangedEvent event) {
        Intrinsics.checkNotNull(event, "");
        // The event's class name and context name become the model's className and title.
        this.reportContextChange(event.getClassName(), event.getContextName());
    }

    @Override
    public final String getFriendlyName() {
        return "contextChange";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isContextChange;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.ContextChange;
    }

    private final void reportContextChange(String className, String title) {
        // Catching Throwable keeps a failure in the cache lookup, the timestamp or addToQueue from
        // reaching the event bus dispatch; that event is then simply not recorded.
        try {
            int contextID = this.getContextIDCache().get();
            ContextChangeModel contextModel = new ContextChangeModel(contextID, className, title, this.utils.currentTimeMillis());
            this.addToQueue(contextModel);
        } catch (Throwable e) {
            Log.Companion.getLogger().error("error collecting context change feature", e);
        }

    }

    /**
     * Both dependencies are checked for null here, so the other methods use them without further
     * checks.
     */
    public ContextChangeCollector(Utils utils, EventBusService eventBusService) {
        super();
        Intrinsics.checkNotNull(utils, "");
        Intrinsics.checkNotNull(eventBusService, "");
        this.utils = utils;
        this.eventBusService = eventBusService;
    }
}
