package com.dorrifen.banking.commons

import java.util.Collections

/**
 * The application-wide service registry: one entry per interface class, registered at startup
 * (app.reflect.AppBootstrap.registerAll) and looked up by the components that need it.
 * Like ServiceLocator, an entry is found by the exact class it was registered under.
 */
object CommonsRegistry {
    private val registry: MutableMap<Class<*>, Any?> = Collections.synchronizedMap(HashMap())

    /** Registers [service] under [type]; a later call for the same type replaces it. */
    fun <T> register(type: Class<T>, service: T) {
        registry[type] = service
    }

    /** The entry registered under [type]; throws IllegalStateException when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> lookup(type: Class<T>): T {
        if (!registry.containsKey(type)) {
            throw IllegalStateException("No component registered for Class: $type")
        }
        return registry[type] as T
    }

    /** The entry registered under [type], or [default], which is then registered under it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> lookup(type: Class<T>, default: T): T {
        synchronized(registry) {
            if (!registry.containsKey(type)) {
                registry[type] = default
            }
            return registry[type] as T
        }
    }

    fun isRegistered(type: Class<*>): Boolean = registry.containsKey(type)
}
