/*
 * Implements ChatViewModel.MessageListener so that each reported row is inserted into the view
 * model's list adapter.
 */
package app.reflect;

// Message added listener
public final class MessageAddedListener implements ChatViewModel.MessageListener {
    private ChatViewModel loader;

    @Override
    public final void onMessageAdded(FullMessageRow row) {
        loader.listAdapter.insertRow(row);
    }

    public MessageAddedListener(ChatViewModel loader) {
        this.loader = loader;
    }
}
