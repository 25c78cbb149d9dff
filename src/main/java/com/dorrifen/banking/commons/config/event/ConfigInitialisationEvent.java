package com.dorrifen.banking.commons.config.event;

import java.util.EventObject;

import app.reflect.ConfigReader;

/**
 * An event object related to the configuration initialisation.
 */
public class ConfigInitialisationEvent extends EventObject {

    /**
     * Constructs a new ConfigInitialisationEvent object with the configuration reader as
     * source.
     *
     * @param support
     *     the configuration reader to use as source
     */
    public ConfigInitialisationEvent(ConfigReader support) {
        // The reader becomes the event source, so listeners get it back through getSource().
        super(support);
    }
}
