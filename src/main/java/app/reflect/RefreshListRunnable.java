/*
 * Opens the file picker through the loader's fileSharingCallbacks when that field is set, and
 * otherwise does nothing.
 */
package app.reflect;

public final class RefreshListRunnable
    implements Runnable
{

    private MessagesAsListLoader adapter;

    public RefreshListRunnable(MessagesAsListLoader messagesaslistloader) {
        super();
        adapter = messagesaslistloader;
    }

    @Override
    public final void run() {
        if (null != adapter.fileSharingCallbacks)
            adapter.fileSharingCallbacks.showFilePicker();
    }
}
