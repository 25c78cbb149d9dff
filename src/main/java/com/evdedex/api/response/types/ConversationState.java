package com.evdedex.api.response.types;

/**
 * State of a conversation; stored by ordinal, in the same column as DialogState, so the shared
 * states keep DialogState's order.
 */
public enum ConversationState {
    OPEN, CLOSE, LOCKED, PENDING, QUEUED, OFFLINE
}
