package com.evdedex.infra.eventmanager;

/** What the chat SDK reports to the event manager: a push delivered, a conversation started, a campaign message read. */
public enum Event {
    DELIVERY,
    CONVERSATION,
    READ
}
