/*
 * Debounced handler for the chat tile's button: it asks the fragment's host workflow listener to
 * start a chat, and does nothing when the host gave none.
 */
package org.qualaro.bank.felix.fragment;

import android.view.View;

import app.reflect.DebouncedClickListener;

public final class ChatNowClickListener extends DebouncedClickListener {

    private ConnectCategoriesFragment fragment;

    ChatNowClickListener(ConnectCategoriesFragment  fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        if (fragment.workflowListener != null) {
            fragment.workflowListener.performChat();
        }
    }
}
