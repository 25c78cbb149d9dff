package org.qualaro.bank.felix.model;

/**
 * What a Connect self-serve link asks for, told by its path: CHAT opens live chat, NONE is any
 * other link.
 */
public enum ConnectActionType {
    CHAT("/app/native/connect/chat"),
    NONE("");

    private final String actionType;

    ConnectActionType(String actionType) {
        this.actionType = actionType;
    }

    /** The link path that selects this action. */
    public String getActionType() {
        return actionType;
    }
}
