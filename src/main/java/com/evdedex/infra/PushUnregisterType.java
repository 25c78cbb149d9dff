package com.evdedex.infra;

/** What an unregistration at the pusher ends: every push to the device, or only the agents' messages (a soft delete). */
public enum PushUnregisterType {
    ALL,
    AGENT
}
