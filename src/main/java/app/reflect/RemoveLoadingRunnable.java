/*
 * Removes a loading row recorded in a LoadingState. It deletes the element through the state's
 * iterator, reports the removal to the owner and to its listener, and announces a layout change on
 * the recycler view when one was given.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

public final class RemoveLoadingRunnable
    implements Runnable
{

    private ChatMessageListRecyclerView recyclerView;
    private MessagesAsListLoader.LoadingState state;

    public RemoveLoadingRunnable(MessagesAsListLoader.LoadingState loadingstate, ChatMessageListRecyclerView chatmessagelistrecyclerview) {
        super();
        state = loadingstate;
        recyclerView = chatmessagelistrecyclerview;
    }

    @Override
    public final void run() {
        if (state.index >= 0)
        {
            Logger.debug("MessagesAsListLoader_LOAD", "remove loading for NewMessages", null);
            state.iterator.remove();
            state.owner.onRowRemoved(state.index, "removeLoadingForNewMessages");
            if (null != recyclerView)
                state.owner.notifyLayoutChange(recyclerView, org.qualaro.bank.R.string.lp_accessibility_loaded_messages);
            state.owner.listener.onItemRemoved(state.index);
            // Resetting index to -1 makes a second run do nothing.
            state.index = -1;
        }
    }
}
