package com.dorrifen.banking.android.chat.base;

/** The chat products the app can hand a conversation to. */
public enum ChatType {
    LIVE_PERSON
}
