package com.dorrifen.banking.commons.analytics.trackable;

import app.reflect.AnalyticsEvent;

/**
 * A user's own step: a screen seen or an action taken.
 */
public enum UserTrackable implements AnalyticsEvent {
    VIEW, ACTION
}
