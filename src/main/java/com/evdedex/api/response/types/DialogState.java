package com.evdedex.api.response.types;

/** State of a dialog as the messaging server reports it; stored by ordinal in dialogs.state. */
public enum DialogState {
    OPEN, CLOSE, LOCKED, PENDING, QUEUED;

    /** The dialog state of a conversation in this state; null for none or one dialogs lack (OFFLINE). */
    public static DialogState parse(ConversationState state) {
        for (DialogState value : values()) {
            if (state != null && value.name().equals(state.name())) {
                return value;
            }
        }
        return null;
    }
}
