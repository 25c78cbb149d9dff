/*
 * Handles the result of a chat dialog lookup. It resets the view model when the returned dialog
 * matches the expected dialog ID, or when no dialog came back at all.
 */
package app.reflect;

import com.evdedex.infra.errors.ErrorCode;

// Active dialog check callback
public final class ActiveDialogCheckCallback implements AsyncLoader.Callback2 {
    private ChatViewModel loader;
    private String dialogId;

    @Override
    public final void onResult(Object obj) {
        ChatViewModel loader2 = loader;
        String expectedId = dialogId;
        ChatDialog dialog2 = (ChatDialog) obj;
        // A non-null dialog with a different ID leaves the model untouched. A null result is
        // logged with a new exception to capture a stack trace, and the model is still reset.
        if (dialog2 != null) {
            if (dialog2.dialogId.equals(expectedId)) {
                loader2.reset();
            }
        } else {
            Logger.error("MessagesAsListLoader", ErrorCode.ERR_000000F9, "Error: No active dialog", new RuntimeException());
            loader2.reset();
        }
    }

    public ActiveDialogCheckCallback(ChatViewModel viewModel, String dialogId) {
        loader = viewModel;
        this.dialogId = dialogId;
    }
}
