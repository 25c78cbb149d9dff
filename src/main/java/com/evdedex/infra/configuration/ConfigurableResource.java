/*
 * Holds a resource name and lists the kinds of value a configurable resource can take.
 */
package com.evdedex.infra.configuration;

public final class ConfigurableResource {

    private String mName;

    @Override
    public final String toString() {
        throw null;
    }

    public enum ResourceType {
        Integer,
        Boolean,
        Dimension,
        String;
    }

}
