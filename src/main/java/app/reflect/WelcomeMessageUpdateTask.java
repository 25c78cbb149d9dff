/*
 * Rebuilds the welcome quick-replies row at the end of the list. It saves the welcome message for
 * the conversation, resets and reloads the message history, and replaces the last row with one
 * built from the generated quick replies.
 */
package app.reflect;

import android.os.Bundle;

import com.evdedex.infra.model.LPWelcomeMessage;

import java.util.ArrayList;

// Welcome message update task
public final class WelcomeMessageUpdateTask implements Runnable {
    private ChatViewModel loader;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;
        if (loader2.hasWelcomeQuickReplies()) {
            FullMessageRow fullMessageRow = loader2.getLastRow();

            LPWelcomeMessage welcomeMessage = loader2.getWelcomeMessage();
            ConversationUtils.saveWelcomeMessage(loader2.conversationId, welcomeMessage.toJson(loader2.welcomeFlag));
            loader2.messageHistory.reset();
            WelcomeGeneratedData generated = loader2.messageHistory.load(loader2.conversationId);
            loader2.welcomeData = generated;
            // The new row keeps the old last row's j and e values, and it is stored in welcomeRow
            // as well as in messages.
            loader2.welcomeRow = FullMessageRow.createAgentQuickRepliesRow(generated.quickReplies, fullMessageRow.message.j, fullMessageRow.message.e);
            ArrayList<FullMessageRow> arrayList = loader2.messages;
            arrayList.set(arrayList.size() - 1, loader2.welcomeRow);

            // A null payload makes the adapter rebind the whole last row.
            loader2.listAdapter.notifyRowChanged(loader2.messages.size() - 1, (Bundle) null);
        }
    }

    public WelcomeMessageUpdateTask(ChatViewModel viewModel) {
        loader = viewModel;
    }
}
