/*
 * Records each time the host app moves to the foreground or background by listening on the event
 * bus and queuing a timestamped ApplicationEventModel. start subscribes this object so its two
 * handle methods receive bus events on the main thread, and stop unsubscribes it. Both handlers
 * funnel into onApplicationEvent, which stamps the current time, the event id and the cached
 * context id before adding the item to the inherited queue.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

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
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEvent;
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEvent;


public final class ApplicationEventsCollector extends ContinuousCollector<ApplicationEventModel> {
    private final EventBusService eventBusService;
    private final Utils utils;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(ApplicationMaximizingEvent event) {
        onApplicationEvent(ApplicationLocation.FOREGROUND);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(ApplicationMinimizedEvent event) {
        onApplicationEvent(ApplicationLocation.BACKGROUND);
    }

    @Override
    public final void stop() {
        // stop has no started check, so calling it twice just repeats the unsubscribe and leaves
        // the flag false.
        this.eventBusService.unsubscribe(this);
        setStarted(false);
    }

    @Override
    public final void start() {
        // A second start without a stop in between is rejected rather than subscribing twice, and
        // the caller gets InvalidOperationException.
        if (isStarted()) {
            String message = "Application events collector is already started. Aborting the start operation.";
            Log.Companion.getLogger().error(message);
            throw new InvalidOperationException(message);
        }
        this.eventBusService.subscribe(this);
        // The flag is set only after subscribe returns, so if subscribe throws, isStarted stays
        // false.
        setStarted(true);
    }

    @Override
    public final String getFriendlyName() {
        return "applicationEvents";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isApplicationEvents;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.ApplicationEvents;
    }

    private final void onApplicationEvent(ApplicationLocation applicationLocation) {
        // Any Throwable is logged and swallowed, so a failure while building or queuing the item
        // never propagates back into the event bus dispatch on the main thread.
        try {
            long currentTimeMillis = this.utils.currentTimeMillis();
            long currentEventId = getCurrentEventId();
            addToQueue(new ApplicationEventModel(getContextIDCache().get(), currentEventId, currentTimeMillis, applicationLocation));
        } catch (Throwable e) {
            Log.Companion.getLogger().error("An error has occurred while collecting application events", e);
        }
    }

    public ApplicationEventsCollector(EventBusService eventBusService, Utils utils) {
        Intrinsics.checkNotNull(eventBusService, "");
        Intrinsics.checkNotNull(utils, "");
        this.eventBusService = eventBusService;
        this.utils = utils;
    }
}
