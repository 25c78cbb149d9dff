/*
 * Logs that the empty state is being removed. When file sharing callbacks are registered, it also
 * calls their onUploadCancelled. MessagesPrependTask posts it before older messages are applied.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

// Empty state remove task
public final class EmptyStateRemoveTask implements Runnable {
    private ChatViewModel loader;

    @Override
    public final void run() {
        ChatViewModel loader2 = loader;

        String tag = "MessagesAsListLoader_LOAD";
        String message = "removing empty state!";
        Object first = tag;
        Object second = message;

        Intrinsics.checkNotNull(first, "");
        Intrinsics.checkNotNull(second, "");
        Logger.debug((String) first, message, null);

        FileSharingCallbacks fileSharingCallbacks = loader2.fileSharingCallbacks;
        // When no callbacks are registered, only the debug line is written.
        if (fileSharingCallbacks != null) {
            fileSharingCallbacks.onUploadCancelled();
        }
    }


    public EmptyStateRemoveTask(ChatViewModel viewModel) {
        loader = viewModel;
    }
}
