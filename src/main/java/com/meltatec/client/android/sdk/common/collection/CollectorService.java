/*
 * Reads collectors from CollectorRepository and checks each one against ConfigurationRepository's
 * switch for its config key on every call, so a configuration update takes effect the next time a
 * method runs. collectOnDemand skips continuous collectors and gathers the rest. startContinuous
 * matches each continuous collector's running state to its switch, and stopContinuous stops every
 * running one whatever the configuration says. Each method works on the copy getAll returns, so
 * collectors added during a loop are only seen on the next call.
 */
package com.meltatec.client.android.sdk.common.collection;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.collectors.Collector;
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.logging.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs the collectors as the configuration says: the on-demand ones once per session, the
 * continuous ones between start and stop.
 */
public final class CollectorService {
    private final CollectorRepository collectorRepository;
    private final ConfigurationRepository configurationRepository;

    public CollectorService(CollectorRepository collectorRepository, ConfigurationRepository configurationRepository) {
        this.collectorRepository = collectorRepository;
        this.configurationRepository = configurationRepository;
    }

    public final void addCollectors(Collector... collectors) {
        for (Collector collector : collectors) {
            collectorRepository.add(collector);
        }
    }

    /**
     * ConfigKeys.none always counts as enabled in ConfigurationRepository.isEnabled, so collectors
     * with that key are always included.
     */
    public final List<Collector> getEnabledCollectors() {
        List<Collector> enabled = new ArrayList<>();
        for (Collector collector : collectorRepository.getAll()) {
            if (configurationRepository.isEnabled(collector.getConfigKey())) {
                enabled.add(collector);
            }
        }
        return enabled;
    }

    /**
     * Runs each enabled on-demand collector and returns what they collected.
     */
    public final List<CollectionItem> collectOnDemand() {
        List<CollectionItem> items = new ArrayList<>();
        for (Collector collector : getEnabledCollectors()) {
            // Continuous collectors are skipped even when enabled, because their data reaches the
            // queue through addToQueue instead.
            if (collector instanceof ContinuousCollector) {
                continue;
            }
            // A RuntimeException from collect() is not caught here. It propagates to the caller,
            // and the items gathered so far are not returned.
            Collection<CollectionItem> collected = collector.collect();
            // Null is the Collector default for having nothing to report, and it is skipped rather
            // than added.
            if (collected != null) {
                items.addAll(collected);
            }
        }
        return items;
    }

    /**
     * Starts the enabled continuous collectors that are not running and stops the running ones
     * that the configuration turned off.
     */
    public final void startContinuous() {
        // Loops over all collectors, not only the enabled ones, because a disabled collector may
        // still be running and need stopping.
        for (Collector collector : collectorRepository.getAll()) {
            if (!(collector instanceof ContinuousCollector)) {
                continue;
            }
            ContinuousCollector<?> continuous = (ContinuousCollector<?>) collector;
            boolean enabled = configurationRepository.isEnabled(collector.getConfigKey());
            try {
                // Enabled and not started leads to start(), and disabled and started leads to
                // stop(). The other two cases do nothing, so a repeated call changes nothing once
                // isStarted matches the switch.
                if (enabled && !continuous.isStarted()) {
                    continuous.start();
                } else if (!enabled && continuous.isStarted()) {
                    continuous.stop();
                }
            } catch (RuntimeException e) {
                Log.Companion.getLogger().error("Failed to switch the " + collector.getFriendlyName() + " collector", e);
            }
        }
    }

    public final void stopContinuous() {
        for (Collector collector : collectorRepository.getAll()) {
            // Ignores the configuration. An exception from stop() is not caught here, so it ends
            // the loop.
            if (collector instanceof ContinuousCollector && ((ContinuousCollector<?>) collector).isStarted()) {
                ((ContinuousCollector<?>) collector).stop();
            }
        }
    }
}
