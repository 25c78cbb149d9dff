/*
 * Reset callback that zeroes the adapter's unread counter before asking its loader to reset.
 */
package app.reflect;

public final class ListResetCallback implements ResetCallback {
    private MessagesAsListAdapter adapter;

    public ListResetCallback(MessagesAsListAdapter messagesAsListAdapter) {
        this.adapter = messagesAsListAdapter;
    }

    @Override // app.reflect.ResetCallback
    public final void onReset() {
        this.adapter.unreadCount = 0;
        this.adapter.loader.reset();
    }
}
