package com.dorrifen.banking.commons.analytics.trackable;

import app.reflect.AnalyticsEvent;

/**
 * Something the app reports by itself.
 */
public enum AppTrackable implements AnalyticsEvent {
    EVENT
}
