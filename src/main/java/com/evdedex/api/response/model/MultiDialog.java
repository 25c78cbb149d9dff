package com.evdedex.api.response.model;

/** A conversation's dialogs run on channels: the messaging one and co-browse sessions. */
public final class MultiDialog {
    private MultiDialog() {
    }

    public enum ChannelType {
        MESSAGING,
        COBROWSE;

        /** The channel named by this text in any case; MESSAGING for null or an unknown name. */
        public static ChannelType parse(String name) {
            for (ChannelType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return MESSAGING;
        }
    }
}
