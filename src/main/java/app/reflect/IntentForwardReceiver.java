/*
 * Hands each broadcast intent straight to handleForwardedIntent on the fragment given at
 * construction; the Context parameter is not used.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class IntentForwardReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    public IntentForwardReceiver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        fragment.handleForwardedIntent(intent);
    }
}
