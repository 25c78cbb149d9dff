package com.dorrifen.banking.commons.analytics.trackable;

import app.reflect.AnalyticsEvent;

/**
 * The app's tracking session starting and stopping.
 */
public enum LifecycleTrackable implements AnalyticsEvent {
    START, STOP
}
