package org.qualaro.bank.felix.enums;

/**
 * Where a set of call intents came from: the live feed, or the copy embedded in the app.
 */
public enum FelixDataFeedMode {
    LIVE,
    EMBEDDED
}
