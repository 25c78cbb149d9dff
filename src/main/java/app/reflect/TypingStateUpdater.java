/*
 * Applies a typing or not-typing state to the list's typing indicator decoration, naming the typer
 * through the adapter's loader. It does nothing when the view has no decoration.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

/**
 * Runnable to update the typing state on the recycler view
 */
public final class TypingStateUpdater implements Runnable {

    private ChatMessageListRecyclerView recyclerView;
    private boolean typing;
    private String senderId;

    public TypingStateUpdater(ChatMessageListRecyclerView recyclerView, boolean typing, String senderId) {
        this.recyclerView = recyclerView;
        this.typing = typing;
        this.senderId = senderId;
    }

    @Override
    public final void run() {
        TypingIndicatorDecoration indicatorDecoration = recyclerView.aa;
        if (indicatorDecoration != null) {
            if (typing) {
                MessagesAsListAdapter adapter = recyclerView.ad;
                // With no adapter the indicator is left as it was, though g is still called below.
                if (adapter != null) {
                    // Get agent name
                    String agentName = adapter.loader.getDisplayName(senderId);

                    recyclerView.aa.setTypingState(true, agentName);
                }
            } else {
                // Clearing passes an empty name rather than looking one up.
                indicatorDecoration.setTypingState(false, "");
            }

            recyclerView.g();
        }
    }
}
