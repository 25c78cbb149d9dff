/*
 * Runs once the closed dialog has been fetched. It rewrites a resolved-conversation row's text to
 * say who ended it, rebinds all resolved rows and hands the row to the message listener. The view
 * is used only for its Context, to read string resources, and the listener may be null.
 */
package app.reflect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdedex.api.response.types.CloseReason;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.qualaro.bank.R;

// Dialog closed callback
public final class DialogClosedCallback implements AsyncLoader.Callback2 {
    private ChatViewModel loader;
    private FullMessageRow item;
    private ChatMessageListRecyclerView view;

    private ChatViewModel.MessageListener listener;

    @Override
    public final void onResult(Object obj) {
        ChatViewModel loader2 = loader;
        FullMessageRow fullMessageRow = item;
        View view2 = view;
        ChatViewModel.MessageListener messageListener = listener;
        ChatDialog dialog2 = (ChatDialog) obj;
        // When the dialog is null, nothing is updated and the listener is not called.
        if (dialog2 != null) {
            CloseReason closeReason = dialog2.closeReason;
            // Close reasons other than CONSUMER and AGENT keep the row's current c text.
            String endedText = fullMessageRow.message.c;
            if (closeReason == CloseReason.CONSUMER) {
                endedText = loader2.formatEndedMessage(view2.getContext().getString(R.string.lp_conversation_ended_by_you), fullMessageRow.message.j, null);
            } else if (closeReason == CloseReason.AGENT) {
                // The agent's nickname picks the named string only when it is non-empty. Otherwise
                // the no-name string is chosen, though the nickname is still passed along.
                if (!TextUtils.isEmpty(fullMessageRow.agentNickName)) {
                    endedText = loader2.formatEndedMessage(view2.getContext().getString(R.string.lp_conversation_ended_by_agent_with_name), fullMessageRow.message.j, fullMessageRow.agentNickName);
                } else {
                    endedText = loader2.formatEndedMessage(view2.getContext().getString(R.string.lp_conversation_ended_by_agent_no_name), fullMessageRow.message.j, fullMessageRow.agentNickName);
                }
            }
            fullMessageRow.message.c = endedText;

            // Every SYSTEM_RESOLVED row is rebound with a null payload, which is a full rebind,
            // not only the row just changed.
            for (int i = 0; i < loader2.messages.size(); i++) {
                if (loader2.messages.get(i).message.k == MessagingChatMessage.MessageType.SYSTEM_RESOLVED) {
                    loader2.listAdapter.notifyRowChanged(i, (Bundle) null);
                }
            }
            // When the listener is a MessageAddedListener, this call inserts the row into the list
            // adapter.
            if (messageListener != null) {
                messageListener.onMessageAdded(fullMessageRow);
            }
        }
    }

    public DialogClosedCallback(ChatViewModel viewModel, FullMessageRow fullMessageRow, ChatMessageListRecyclerView view2, ChatViewModel.MessageListener messageListener) {
        loader = viewModel;
        item = fullMessageRow;
        view = view2;
        listener = messageListener;
    }
}
