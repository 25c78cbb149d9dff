package com.evdedex.infra;

/** The date a conversation's age is counted from when history is limited to a number of days. */
public enum LPConversationHistoryMaxDaysDateType {
    startConversationDate, endConversationDate
}
