/*
 * Passes every broadcast it receives, unchanged, to handleConversationIntent on the fragment given
 * at construction; the context argument is ignored.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class ConversationIntentForwardReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    public ConversationIntentForwardReceiver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        fragment.handleConversationIntent(intent);
    }
}
