/*
 * Refresh callback that, on onRefresh, has the adapter report a full data-set change to its
 * observers.
 */
package app.reflect;

public final class ScrollToBottomCallback implements RefreshCallback {
    private MessagesAsListAdapter adapter;

    public ScrollToBottomCallback(MessagesAsListAdapter messagesAsListAdapter) {
        this.adapter = messagesAsListAdapter;
    }

    @Override // app.reflect.RefreshCallback
    public final void onRefresh() {
        this.adapter.mObservable.notifyChanged();
    }
}
