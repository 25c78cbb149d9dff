/*
 * Drives one collection session from its start to its stop. startNewSession stops the previous
 * collectors and dispatcher, clears the queue and context ids, and sends the on-demand values with
 * the last flag set to true. It then starts the continuous collectors and one daemon thread that
 * calls sendQueued at a fixed delay. sendQueued holds queued data back until the backend has a
 * session id, then drains the queue into one message. pause and stop halt collectors and
 * dispatcher and flush what is left, and resume restarts both.
 */
package com.meltatec.client.android.sdk.core.session;

import com.meltatec.client.android.sdk.backend.BackendService;
import com.meltatec.client.android.sdk.backend.communication.TransmitterSettings;
import com.meltatec.client.android.sdk.backend.events.BackendConfigurationLoadedEvent;
import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.CollectorService;
import com.meltatec.client.android.sdk.common.collection.DataQueueService;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.core.lifecycle.State;
import com.meltatec.client.android.sdk.core.lifecycle.StateService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a collection session: at its start the one-off values go out in a message that must get
 * through (the server answers it with the session id), then the continuous collectors run and
 * what they queue is sent every "wupDispatchRate" milliseconds.
 */
public final class SessionService {
    private final BackendService backendService;
    private final CollectorService collectorService;
    private final DataQueueService dataQueueService;
    private final IContextIDCache contextIDCache;
    private final ConfigurationRepository configurationRepository;
    private final SessionInfoService sessionInfoService;
    /**
     * Set after construction through setStateService; while it is null, the state is neither set
     * nor checked.
     */
    private StateService stateService;
    /**
     * The executor of the latest startDispatch; stopDispatch shuts it down and clears it.
     */
    private ScheduledExecutorService dispatcher;
    private volatile String contextName;

    public SessionService(BackendService backendService, CollectorService collectorService,
            DataQueueService dataQueueService, IContextIDCache contextIDCache,
            ConfigurationRepository configurationRepository, SessionInfoService sessionInfoService) {
        this.backendService = backendService;
        this.collectorService = collectorService;
        this.dataQueueService = dataQueueService;
        this.contextIDCache = contextIDCache;
        this.configurationRepository = configurationRepository;
        this.sessionInfoService = sessionInfoService;
    }

    public final void setStateService(StateService stateService) {
        this.stateService = stateService;
    }

    public final synchronized void startNewSession(String csid) {
        // The old dispatcher and collectors are stopped first, so that no run from the previous
        // session touches the queue and context ids while they are cleared.
        stopDispatch();
        collectorService.stopContinuous();
        sessionInfoService.markStartTime();
        dataQueueService.reset();
        contextIDCache.reset();
        backendService.startNewSession(csid);
        // The on-demand values go out alone, with an empty continuous list and the last flag true;
        // a failed send is only logged, so the session still starts.
        List<CollectionItem> staticItems = collectorService.collectOnDemand();
        try {
            backendService.send(staticItems, Collections.<Map.Entry<CollectorID, CollectionItem>>emptyList(),
                    contextIDCache.get(), contextName, true);
        } catch (Exception e) {
            Log.Companion.getLogger().error("Failed to send the session's first message", e);
        }
        // Items from the continuous collectors wait in the queue, because sendQueued skips every
        // run until the backend holds a session id.
        collectorService.startContinuous();
        if (stateService != null) {
            stateService.setState(State.STARTED);
        }
        startDispatch();
    }

    /**
     * Sends what the collectors queued, once the server has given the session its id.
     */
    public final void sendQueued() {
        // A null session id leaves the queue untouched, so the items are kept for a later run.
        if (backendService.getSessionId() == null) {
            return;
        }
        // takeAll empties the queue; when the send then fails, the error is logged and those items
        // are not put back.
        List<Map.Entry<CollectorID, CollectionItem>> items = dataQueueService.takeAll();
        if (items.isEmpty()) {
            return;
        }
        try {
            backendService.send(Collections.<CollectionItem>emptyList(), items, contextIDCache.get(), contextName, false);
        } catch (Exception e) {
            Log.Companion.getLogger().error("Failed to send the collected data", e);
        }
    }

    public final void setContextName(String contextName) {
        this.contextName = contextName;
    }

    public final String getContextName() {
        return contextName;
    }

    public final synchronized void pause() {
        collectorService.stopContinuous();
        stopDispatch();
        // The dispatcher is already shut down here, so this last flush runs on the calling thread.
        sendQueued();
    }

    public final synchronized void resume() {
        collectorService.startContinuous();
        startDispatch();
    }

    public final synchronized void stop() {
        collectorService.stopContinuous();
        stopDispatch();
        sendQueued();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void handle(BackendConfigurationLoadedEvent event) {
        try {
            // When the response can't be read, the transmitter and the collectors stay as they
            // were.
            configurationRepository.update(event.getResponse());
        } catch (Exception e) {
            Log.Companion.getLogger().error("Unreadable configuration", e);
            return;
        }
        backendService.configure(TransmitterSettings.from(configurationRepository));
        // Collectors restart only in STARTED; in STARTING, PAUSED or STOPPED they are left for
        // resume or a new session to start.
        if (stateService != null && stateService.getState() == State.STARTED) {
            collectorService.startContinuous();
        }
    }

    private void startDispatch() {
        // The configured rate has a floor of 100 ms, so 20 gives 100 while 5000 stays 5000; the
        // value serves as both the first delay and the gap between runs.
        long rate = Math.max(configurationRepository.getLong("wupDispatchRate"), 100L);
        // The thread is a daemon, so it does not keep the process alive.
        dispatcher = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "BC_WUPDispatcherThread");
            thread.setDaemon(true);
            return thread;
        });
        // A fixed delay is counted from the end of each run, so a slow send pushes the next run
        // back.
        dispatcher.scheduleWithFixedDelay(this::sendQueued, rate, rate, TimeUnit.MILLISECONDS);
    }

    private void stopDispatch() {
        if (dispatcher != null) {
            // shutdownNow interrupts a run in progress and drops the pending schedule.
            dispatcher.shutdownNow();
            dispatcher = null;
        }
    }
}
