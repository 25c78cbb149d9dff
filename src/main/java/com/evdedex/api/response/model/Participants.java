package com.evdedex.api.response.model;

/** The participants of a dialog, by the role each plays in it. */
public final class Participants {
    /** A participant's role, as the server names it ("role" of an originator's metadata). */
    public enum ParticipantRole {
        CONSUMER,
        ASSIGNED_AGENT,
        AGENT,
        MANAGER,
        CONTROLLER
    }
}
