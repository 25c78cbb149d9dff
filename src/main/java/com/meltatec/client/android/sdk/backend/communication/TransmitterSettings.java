/*
 * Holds the five retry and flush numbers a transmitter is configured with, read from the
 * configuration and never changed afterwards.
 */
package com.meltatec.client.android.sdk.backend.communication;

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;

/**
 * How a transmitter retries: first interval, growth per failure, longest interval (all in
 * milliseconds), retries of a non-mandatory message, and messages still sent after stop.
 */
public final class TransmitterSettings {
    /**
     * All final: a new configuration needs a new object from from, passed to the transmitter's
     * configure.
     */
    private final int messageRetryInterval;
    private final int incrementalGrowthBetweenFailures;
    private final int maxIntervalBetweenFailures;
    private final int messageNumToRetry;
    private final int maxMessagesToFlush;

    /**
     * Values are taken as given with no range check, so a zero or negative interval reaches the
     * transmitter unchanged.
     */
    public TransmitterSettings(int messageRetryInterval, int incrementalGrowthBetweenFailures,
            int maxIntervalBetweenFailures, int messageNumToRetry, int maxMessagesToFlush) {
        this.messageRetryInterval = messageRetryInterval;
        this.incrementalGrowthBetweenFailures = incrementalGrowthBetweenFailures;
        this.maxIntervalBetweenFailures = maxIntervalBetweenFailures;
        this.messageNumToRetry = messageNumToRetry;
        this.maxMessagesToFlush = maxMessagesToFlush;
    }

    /**
     * Each setting is read by the key that matches its field name. All five are ints, so a swap of
     * two arguments here would compile and silently mix up the settings.
     */
    public static TransmitterSettings from(ConfigurationRepository configuration) {
        return new TransmitterSettings(configuration.getInt("messageRetryInterval"),
                configuration.getInt("incrementalGrowthBetweenFailures"),
                configuration.getInt("maxIntervalBetweenFailures"),
                configuration.getInt("messageNumToRetry"),
                configuration.getInt("maxMessagesToFlush"));
    }

    public final int getMessageRetryInterval() {
        return messageRetryInterval;
    }

    public final int getIncrementalGrowthBetweenFailures() {
        return incrementalGrowthBetweenFailures;
    }

    public final int getMaxIntervalBetweenFailures() {
        return maxIntervalBetweenFailures;
    }

    public final int getMessageNumToRetry() {
        return messageNumToRetry;
    }

    public final int getMaxMessagesToFlush() {
        return maxMessagesToFlush;
    }
}
