package com.evdedex.api.response.types;

/** Kind of dialog within a conversation: the main chat, a post-conversation survey, or another. */
public enum DialogType {
    MAIN, POST_SURVEY, OTHER;

    /** The type stored under this name; MAIN for null or an unknown name. */
    public static DialogType parse(String name) {
        for (DialogType value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return MAIN;
    }
}
