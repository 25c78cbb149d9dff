/*
 * Runnable posted to a message list view; when it runs, it tells the list's current adapter, if
 * one is attached, that its whole data set changed.
 */
package app.reflect;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

public final class AdapterRefreshTask implements Runnable {

    private ChatMessageListRecyclerView recyclerView;

    public AdapterRefreshTask(ChatMessageListRecyclerView chatMessageListRecyclerView) {
        this.recyclerView = chatMessageListRecyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.Adapter adapter = this.recyclerView.mAdapter;
        // No adapter attached means nothing is reported.
        if (adapter != null) {
            adapter.mObservable.notifyChanged();
        }
    }
}
