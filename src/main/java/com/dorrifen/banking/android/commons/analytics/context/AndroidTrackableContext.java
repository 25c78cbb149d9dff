package com.dorrifen.banking.android.commons.analytics.context;

import com.dorrifen.banking.commons.analytics.DefaultTrackableContext;

import java.util.Map;

/**
 * The context of the app's own lifecycle events (LifecycleTrackable.START), whose values the
 * analytics provider hands to the SDK's lifecycle start.
 */
public class AndroidTrackableContext extends DefaultTrackableContext {
    public AndroidTrackableContext(String name, Map<String, Object> attributes) {
        super(name, attributes);
    }
}
