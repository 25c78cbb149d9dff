/*
 * Layout-manager callback that, each time b() is invoked, posts an AdapterRefreshTask to the list
 * view. The adapter's change notification then runs later from the view's message queue instead of
 * inside this call.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

public final class ScrollStateCallback implements StickyHeadersLinearLayoutManager.c {
    private ChatMessageListRecyclerView recyclerView;

    public ScrollStateCallback(ChatMessageListRecyclerView chatMessageListRecyclerView) {
        this.recyclerView = chatMessageListRecyclerView;
    }

    @Override // com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager.c
    public final void b() {
        ChatMessageListRecyclerView chatMessageListRecyclerView = this.recyclerView;
        chatMessageListRecyclerView.post(new AdapterRefreshTask(chatMessageListRecyclerView));
    }
}
