package com.meltatec.client.android.sdk.common.collection.focusManager;

/**
 * Keeps which screen element has the input focus (used by the element and clipboard
 * collectors).
 */
public interface IFocusManager {
}
