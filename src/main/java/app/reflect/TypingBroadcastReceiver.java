/*
 * Forwards typing-indicator broadcasts to the fragment, with the is_typing flag and the originator
 * id.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LPConversationsHistoryStateToDisplay;

public final class TypingBroadcastReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        ConversationFragment fragment = this.fragment;
        boolean isTyping = intent.getBooleanExtra("is_typing", false);
        String originatorId = intent.getStringExtra("originator_id");
        // A start-typing event is dropped when no history settings exist or they show the CLOSE
        // state. A stop-typing event always passes, so an indicator already shown can still be
        // cleared.
        if (isTyping) {
            ConversationHistorySettings conversationHistorySettings = fragment.historySettings;
            if (conversationHistorySettings == null || conversationHistorySettings.stateToDisplay == LPConversationsHistoryStateToDisplay.CLOSE) {
                return;
            }
        }
        fragment.showTypingIndicator(isTyping, originatorId);
    }

    public TypingBroadcastReceiver(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}
