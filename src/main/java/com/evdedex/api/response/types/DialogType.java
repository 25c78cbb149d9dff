package com.evdedex.api.response.types;

/** Kind of dialog within a conversation: the main chat, a post-conversation survey, or another. */
public enum DialogType {
    MAIN, POST_SURVEY, OTHER
}
