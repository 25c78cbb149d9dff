/*
 * Forwards each received broadcast intent directly to handleDialogIntent on the fragment passed in
 * at construction, without inspecting it.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class DialogIntentForwardReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    public DialogIntentForwardReceiver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        fragment.handleDialogIntent(intent);
    }
}
