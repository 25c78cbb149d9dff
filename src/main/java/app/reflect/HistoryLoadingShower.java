/*
 * Runnable that adds a "still loading" row at the top of the message list while older history is
 * being fetched. It queues the row in the shared `LoadingState`, records its index, updates the
 * loading range and announces the state for accessibility. `HistoryLoadingRemover` reverses these
 * steps.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import org.qualaro.bank.R;

public final class HistoryLoadingShower implements Runnable {
    private MessagesAsListLoader.LoadingState state;

    public HistoryLoadingShower(MessagesAsListLoader.LoadingState loadingState) {
        this.state = loadingState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesAsListLoader.LoadingState loadingState = this.state;
        ChatMessageListRecyclerView view = loadingState.loader.viewRef.get();
        // Acts only when no loading row is currently marked (index -1) and the list view still
        // exists.
        if (loadingState.index == -1 && view != null) {
            Intrinsics.checkNotNullParameter("MessagesAsListLoader_LOAD", "");
            Intrinsics.checkNotNullParameter("show loading for history", "");
            Logger.debug("MessagesAsListLoader_LOAD", "show loading for history", null);
            // The row's time is one less than the top message's value `j`, so it sits just before
            // that message. For example, a top message at 5000 gives 4999. An empty list uses the
            // current time.
            FullMessageRow createLoadingRow = FullMessageRow.createLoadingRow(loadingState.loader.messages.isEmpty() ? System.currentTimeMillis() : loadingState.loader.messages.get(0).messagingChatMessage.j - 1, view.getContext().getString(R.string.lp_still_loading_message));
            loadingState.activeLoadings.add(createLoadingRow);
            // The row is always queued, but it is inserted only when the list has more than one
            // message or the flag is off. With one message and the flag on, it stays queued and
            // the index stays -1.
            if (loadingState.loader.messages.size() > 1 || !RuntimeConfig.getBooleanConfig(ReflectionBridge.FeatureFlags.HISTORY_LOADING_FLAG)) {
                loadingState.index = 0;
                loadingState.loader.insertRow(createLoadingRow, 0, "showLoadingForHistory", null);
                loadingState.loader.adapter.notifyItemRangeChanged(loadingState.index, 1, 0);
            }
            // The loading range and the accessibility announcement are updated even when no row
            // was inserted.
            loadingState.loader.updateLoadingRange(0, 1);
            MessagesAsListLoader.access$3700(loadingState.loader, view, R.string.lp_accessibility_still_loading_messages);
        }
    }
}
