/*
 * Runnable that takes the history-loading row out of a loader's message list. It undoes what
 * `HistoryLoadingShower` inserted. It reads and resets the shared `LoadingState`: the row `index`,
 * the `activeLoadings` queue and the loader's loading range.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.qualaro.bank.R;

public final class HistoryLoadingRemover implements Runnable {
    private MessagesAsListLoader.LoadingState state;

    public HistoryLoadingRemover(MessagesAsListLoader.LoadingState loadingState) {
        this.state = loadingState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesAsListLoader.LoadingState loadingState = this.state;
        String str = "remove loading for history =  indexLoadingHistory = " + loadingState.index;
        Intrinsics.checkNotNullParameter("MessagesAsListLoader_LOAD", "");
        Intrinsics.checkNotNullParameter(str, "");
        Logger.debug("MessagesAsListLoader_LOAD", str, null);
        // Runs when the stored index lies within the list or when any loading rows are queued. For
        // example, index -1 with an empty queue does nothing.
        if ((loadingState.loader.messages.size() > loadingState.index && loadingState.index >= 0) || loadingState.activeLoadings.size() > 0) {
            Intrinsics.checkNotNullParameter("MessagesAsListLoader_LOAD", "");
            Intrinsics.checkNotNullParameter("remove loading for history", "");
            Logger.debug("MessagesAsListLoader_LOAD", "remove loading for history", null);
            // Looks up the oldest queued loading row. If that row is not in the list, position 0
            // is used, but only when the list is non-empty and its first row is a LOADING row. A
            // null first row counts as a date header, so it is never removed.
            int indexOf = loadingState.loader.messages.indexOf(loadingState.activeLoadings.peek());
            if (indexOf == -1) {
                if (loadingState.loader.messages.isEmpty()) {
                    return;
                }
                FullMessageRow row = loadingState.loader.messages.get(0);
                if ((row == null ? MessagingChatMessage.MessageType.DATE_HEADER : row.messagingChatMessage.k) != MessagingChatMessage.MessageType.LOADING) {
                    return;
                }
                indexOf = 0;
            }
            ChatMessageListRecyclerView view = loadingState.loader.viewRef.get();
            String str2 = "remove loading for history activeHistoryLoadings.size() = " + loadingState.activeLoadings.size();
            Intrinsics.checkNotNullParameter("MessagesAsListLoader_LOAD", "");
            Intrinsics.checkNotNullParameter(str2, "");
            Logger.debug("MessagesAsListLoader_LOAD", str2, null);
            // The queue entry is dropped together with the row, so the queue and the list shrink
            // together.
            loadingState.activeLoadings.poll();
            loadingState.loader.removeRow(indexOf, "forceRemoveLoadingHistory");
            if (view != null) {
                MessagesAsListLoader.access$3700(loadingState.loader, view, R.string.lp_accessibility_loaded_messages);
            }
            loadingState.loader.adapter.notifyItemRemoved(indexOf);
            // Resetting the index to -1 is what lets `HistoryLoadingShower` insert a loading row
            // again, since it only acts at -1.
            loadingState.index = -1;
            // Clears the loading range that the shower opened with (0, 1).
            loadingState.loader.updateLoadingRange(0, -1);
        }
    }
}
