package com.evdedex.infra;

/** Which past conversations the conversation screen shows: open ones, closed ones, or all. */
public enum LPConversationsHistoryStateToDisplay {
    OPEN, CLOSE, ALL
}
